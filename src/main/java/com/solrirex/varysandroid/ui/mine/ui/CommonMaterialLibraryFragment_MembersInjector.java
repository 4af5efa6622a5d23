/*
 * Sets the fragment's presenter and list adapter from two providers when the fragment is injected.
 * injectMembers fills the presenter through the base fragment's injector first, then the adapter
 * field. Each value is taken from its provider at the moment of that call. initView uses both
 * fields, so injection must run before the view is set up.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.CommonMaterialLibraryAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.CommonMaterialLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonMaterialLibraryFragment_MembersInjector implements MembersInjector<CommonMaterialLibraryFragment> {
  /**
   * Supplies the presenter that injectMembers passes to the base fragment's injector.
   */
  private final Provider<CommonMaterialLibraryPresenter> mPresenterProvider;

  private final Provider<CommonMaterialLibraryAdapter> commonMaterialLibraryAdapterProvider;

  public CommonMaterialLibraryFragment_MembersInjector(
      Provider<CommonMaterialLibraryPresenter> mPresenterProvider,
      Provider<CommonMaterialLibraryAdapter> commonMaterialLibraryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonMaterialLibraryAdapterProvider = commonMaterialLibraryAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CommonMaterialLibraryFragment> create(
      Provider<CommonMaterialLibraryPresenter> mPresenterProvider,
      Provider<CommonMaterialLibraryAdapter> commonMaterialLibraryAdapterProvider) {
    return new CommonMaterialLibraryFragment_MembersInjector(mPresenterProvider, commonMaterialLibraryAdapterProvider);
  }

  @Override
  public void injectMembers(CommonMaterialLibraryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonMaterialLibraryAdapter(instance, commonMaterialLibraryAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectCommonMaterialLibraryAdapter(
      CommonMaterialLibraryFragment instance,
      CommonMaterialLibraryAdapter commonMaterialLibraryAdapter) {
    instance.commonMaterialLibraryAdapter = commonMaterialLibraryAdapter;
  }
}
