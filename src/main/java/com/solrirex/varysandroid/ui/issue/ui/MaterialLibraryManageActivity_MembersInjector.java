/*
 * Fills the injected fields of a MaterialLibraryManageActivity from two providers. create wraps
 * the providers in a new injector, and each injectMembers call takes one value from each provider.
 * The presenter is set through the base activity's injector, and the adapter is assigned straight
 * to the activity's field.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.adapter.MaterialLibraryManageAdapter;
import com.solrirex.varysandroid.ui.issue.presenter.MaterialLibraryManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialLibraryManageActivity_MembersInjector implements MembersInjector<MaterialLibraryManageActivity> {
  /**
   * get is called on this provider for every injectMembers call, so whether activities share one
   * presenter depends on how the provider is scoped.
   */
  private final Provider<MaterialLibraryManagePresenter> mPresenterProvider;

  private final Provider<MaterialLibraryManageAdapter> materialLibraryManageAdapterProvider;

  public MaterialLibraryManageActivity_MembersInjector(
      Provider<MaterialLibraryManagePresenter> mPresenterProvider,
      Provider<MaterialLibraryManageAdapter> materialLibraryManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.materialLibraryManageAdapterProvider = materialLibraryManageAdapterProvider;
  }

  public static MembersInjector<MaterialLibraryManageActivity> create(
      Provider<MaterialLibraryManagePresenter> mPresenterProvider,
      Provider<MaterialLibraryManageAdapter> materialLibraryManageAdapterProvider) {
    return new MaterialLibraryManageActivity_MembersInjector(
        mPresenterProvider, materialLibraryManageAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialLibraryManageActivity instance) {
    // The presenter field is declared in the base activity, so it is set through
    // BaseActivity_MembersInjector and not by this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMaterialLibraryManageAdapter(
        instance, materialLibraryManageAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set without an injector instance. It writes the field directly,
   * which needs the field to be visible within the package.
   */
  public static void injectMaterialLibraryManageAdapter(
      MaterialLibraryManageActivity instance,
      MaterialLibraryManageAdapter materialLibraryManageAdapter) {
    instance.materialLibraryManageAdapter = materialLibraryManageAdapter;
  }
}
