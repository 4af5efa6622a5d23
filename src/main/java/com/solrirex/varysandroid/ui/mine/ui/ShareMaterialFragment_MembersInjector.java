/*
 * Fills ShareMaterialFragment's two injected fields from providers: the presenter through the base
 * fragment's injector, and the adapter directly. initView needs shareMaterialAdapter and lazyLoad
 * needs mPresenter, so injection has to run before either.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.ShareMaterialAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.ShareMaterialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareMaterialFragment_MembersInjector implements MembersInjector<ShareMaterialFragment> {
  private final Provider<ShareMaterialPresenter> mPresenterProvider;

  private final Provider<ShareMaterialAdapter> shareMaterialAdapterProvider;

  public ShareMaterialFragment_MembersInjector(
      Provider<ShareMaterialPresenter> mPresenterProvider,
      Provider<ShareMaterialAdapter> shareMaterialAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shareMaterialAdapterProvider = shareMaterialAdapterProvider;
  }

  public static MembersInjector<ShareMaterialFragment> create(
      Provider<ShareMaterialPresenter> mPresenterProvider,
      Provider<ShareMaterialAdapter> shareMaterialAdapterProvider) {
    return new ShareMaterialFragment_MembersInjector(
        mPresenterProvider, shareMaterialAdapterProvider);
  }

  @Override
  public void injectMembers(ShareMaterialFragment instance) {
    // Each call asks both providers again; whether that gives new instances depends on how the
    // providers are scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShareMaterialAdapter(instance, shareMaterialAdapterProvider.get());
  }

  public static void injectShareMaterialAdapter(
      ShareMaterialFragment instance, ShareMaterialAdapter shareMaterialAdapter) {
    // This is a plain field assignment, so the field cannot be private.
    instance.shareMaterialAdapter = shareMaterialAdapter;
  }
}
