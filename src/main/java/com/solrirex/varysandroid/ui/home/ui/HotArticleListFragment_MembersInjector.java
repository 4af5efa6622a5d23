/*
 * Injects HotArticleListFragment's presenter and adapter. injectMembers takes one object from each
 * provider and stores the presenter through BaseFragment_MembersInjector and the adapter through
 * injectArticleListAdapter. Both fields stay null until this runs.
 */
package com.solrirex.varysandroid.ui.home.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.home.adapter.HotArticleListAdapter;
import com.solrirex.varysandroid.ui.home.presenter.HotArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotArticleListFragment_MembersInjector
    implements MembersInjector<HotArticleListFragment> {
  private final Provider<HotArticleListPresenter> mPresenterProvider;

  private final Provider<HotArticleListAdapter> articleListAdapterProvider;

  public HotArticleListFragment_MembersInjector(
      Provider<HotArticleListPresenter> mPresenterProvider,
      Provider<HotArticleListAdapter> articleListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.articleListAdapterProvider = articleListAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<HotArticleListFragment> create(
      Provider<HotArticleListPresenter> mPresenterProvider,
      Provider<HotArticleListAdapter> articleListAdapterProvider) {
    return new HotArticleListFragment_MembersInjector(mPresenterProvider, articleListAdapterProvider);
  }

  @Override
  public void injectMembers(HotArticleListFragment instance) {
    // mPresenter belongs to BaseFragment, so the base class's injector writes it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectArticleListAdapter(instance, articleListAdapterProvider.get());
  }

  /**
   * Writes the field directly, so articleListAdapter must stay accessible from this package.
   */
  public static void injectArticleListAdapter(
      HotArticleListFragment instance, HotArticleListAdapter articleListAdapter) {
    instance.articleListAdapter = articleListAdapter;
  }
}
