/*
 * Fills NewsSearchResultActivity's injected fields from two providers. create builds the injector,
 * and injectMembers sets the presenter through BaseActivity's injector and then sets the article
 * adapter. Each injectMembers call pulls a new value from each provider's get().
 */
package com.solrirex.varysandroid.ui.home.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.home.adapter.HotArticleListAdapter;
import com.solrirex.varysandroid.ui.home.presenter.NewsSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSearchResultActivity_MembersInjector implements MembersInjector<NewsSearchResultActivity> {
  /**
   * Supplies the presenter that BaseActivity_MembersInjector stores on the activity.
   */
  private final Provider<NewsSearchResultPresenter> mPresenterProvider;

  private final Provider<HotArticleListAdapter> articleListAdapterProvider;

  public NewsSearchResultActivity_MembersInjector(
      Provider<NewsSearchResultPresenter> mPresenterProvider,
      Provider<HotArticleListAdapter> articleListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.articleListAdapterProvider = articleListAdapterProvider;
  }

  public static MembersInjector<NewsSearchResultActivity> create(
      Provider<NewsSearchResultPresenter> mPresenterProvider,
      Provider<HotArticleListAdapter> articleListAdapterProvider) {
    return new NewsSearchResultActivity_MembersInjector(
        mPresenterProvider, articleListAdapterProvider);
  }

  @Override
  public void injectMembers(NewsSearchResultActivity instance) {
    // The presenter is set first, through the base class's injector, because the field belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectArticleListAdapter(instance, articleListAdapterProvider.get());
  }

  public static void injectArticleListAdapter(
      NewsSearchResultActivity instance, HotArticleListAdapter articleListAdapter) {
    // Writes the package-private field directly, which is why this class sits in the activity's
    // package.
    instance.articleListAdapter = articleListAdapter;
  }
}
