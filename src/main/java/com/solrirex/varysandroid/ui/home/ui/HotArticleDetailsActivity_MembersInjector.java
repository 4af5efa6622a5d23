/*
 * Fills a HotArticleDetailsActivity's injected fields from two providers. injectMembers asks each
 * provider for one object per call. It stores the presenter through BaseActivity_MembersInjector
 * and the adapter through injectAdapter, and the activity must not use either field before this
 * runs.
 */
package com.solrirex.varysandroid.ui.home.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.home.adapter.ArticleStatDetailAdapter;
import com.solrirex.varysandroid.ui.home.presenter.HotArticleDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotArticleDetailsActivity_MembersInjector implements MembersInjector<HotArticleDetailsActivity> {
  private final Provider<HotArticleDetailsPresenter> mPresenterProvider;

  private final Provider<ArticleStatDetailAdapter> adapterProvider;

  public HotArticleDetailsActivity_MembersInjector(
      Provider<HotArticleDetailsPresenter> mPresenterProvider,
      Provider<ArticleStatDetailAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, so callers get the injector typed as a
   * MembersInjector without naming this class.
   */
  public static MembersInjector<HotArticleDetailsActivity> create(
      Provider<HotArticleDetailsPresenter> mPresenterProvider,
      Provider<ArticleStatDetailAdapter> adapterProvider) {
    return new HotArticleDetailsActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HotArticleDetailsActivity instance) {
    // mPresenter belongs to BaseActivity, so the base class's injector writes it rather than this
    // one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so adapter must stay accessible from this package.
   */
  public static void injectAdapter(
      HotArticleDetailsActivity instance, ArticleStatDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
