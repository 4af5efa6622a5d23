/*
 * Dagger member injector for the hot-list fragment. It holds providers for the presenter and the
 * adapter, and on each injectMembers call it takes one value from each and writes it into the
 * fragment. The presenter goes through the base-fragment injector because mPresenter is inherited,
 * while the adapter field is set directly by the static helper.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.CollectHotArticleAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.CollectHotArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectHotArticleFragment_MembersInjector implements MembersInjector<CollectHotArticleFragment> {
  private final Provider<CollectHotArticlePresenter> mPresenterProvider;

  private final Provider<CollectHotArticleAdapter> collectHotArticleAdapterProvider;

  public CollectHotArticleFragment_MembersInjector(
      Provider<CollectHotArticlePresenter> mPresenterProvider,
      Provider<CollectHotArticleAdapter> collectHotArticleAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.collectHotArticleAdapterProvider = collectHotArticleAdapterProvider;
  }

  public static MembersInjector<CollectHotArticleFragment> create(
      Provider<CollectHotArticlePresenter> mPresenterProvider,
      Provider<CollectHotArticleAdapter> collectHotArticleAdapterProvider) {
    return new CollectHotArticleFragment_MembersInjector(mPresenterProvider, collectHotArticleAdapterProvider);
  }

  @Override
  public void injectMembers(CollectHotArticleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each call asks the provider again, so whether the fragment gets a new or a shared adapter
    // depends on the provider's scope.
    injectCollectHotArticleAdapter(instance, collectHotArticleAdapterProvider.get());
  }

  public static void injectCollectHotArticleAdapter(CollectHotArticleFragment instance,
      CollectHotArticleAdapter collectHotArticleAdapter) {
    instance.collectHotArticleAdapter = collectHotArticleAdapter;
  }
}
