/*
 * Dagger member injector for the platform-article fragment. It keeps providers for the presenter
 * and the adapter, and each injectMembers call fetches one value from each and stores it in the
 * fragment. The presenter is written through the base-fragment injector, because mPresenter
 * belongs to BaseFragment. The adapter is written by the static helper that sets the
 * package-visible field.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.CollectTerraceArticleAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.CollectTerraceArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectTerraceArticleFragment_MembersInjector implements MembersInjector<CollectTerraceArticleFragment> {
  private final Provider<CollectTerraceArticlePresenter> mPresenterProvider;

  private final Provider<CollectTerraceArticleAdapter> collectTerraceArticleAdapterProvider;

  public CollectTerraceArticleFragment_MembersInjector(
      Provider<CollectTerraceArticlePresenter> mPresenterProvider,
      Provider<CollectTerraceArticleAdapter> collectTerraceArticleAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.collectTerraceArticleAdapterProvider = collectTerraceArticleAdapterProvider;
  }

  public static MembersInjector<CollectTerraceArticleFragment> create(
      Provider<CollectTerraceArticlePresenter> mPresenterProvider,
      Provider<CollectTerraceArticleAdapter> collectTerraceArticleAdapterProvider) {
    return new CollectTerraceArticleFragment_MembersInjector(mPresenterProvider, collectTerraceArticleAdapterProvider);
  }

  @Override
  public void injectMembers(CollectTerraceArticleFragment instance) {
    // Each injection asks both providers again, so reuse of the same presenter or adapter depends
    // on the providers' scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCollectTerraceArticleAdapter(instance, collectTerraceArticleAdapterProvider.get());
  }

  /**
   * Being static, this can be called without an injector instance.
   */
  public static void injectCollectTerraceArticleAdapter(CollectTerraceArticleFragment instance,
      CollectTerraceArticleAdapter collectTerraceArticleAdapter) {
    instance.collectTerraceArticleAdapter = collectTerraceArticleAdapter;
  }
}
