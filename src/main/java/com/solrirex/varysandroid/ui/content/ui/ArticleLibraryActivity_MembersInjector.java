/*
 * Puts the presenter and the adapter into an ArticleLibraryActivity from two providers.
 * injectMembers sets the presenter through the BaseActivity injector and the adapter through the
 * static helper below.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.ArticleLibraryAdapter;
import com.solrirex.varysandroid.ui.content.presenter.ArticleLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleLibraryActivity_MembersInjector implements MembersInjector<ArticleLibraryActivity> {
  private final Provider<ArticleLibraryPresenter> mPresenterProvider;

  private final Provider<ArticleLibraryAdapter> articleLibraryAdapterProvider;

  public ArticleLibraryActivity_MembersInjector(
      Provider<ArticleLibraryPresenter> mPresenterProvider,
      Provider<ArticleLibraryAdapter> articleLibraryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.articleLibraryAdapterProvider = articleLibraryAdapterProvider;
  }

  public static MembersInjector<ArticleLibraryActivity> create(
      Provider<ArticleLibraryPresenter> mPresenterProvider,
      Provider<ArticleLibraryAdapter> articleLibraryAdapterProvider) {
    return new ArticleLibraryActivity_MembersInjector(mPresenterProvider, articleLibraryAdapterProvider);
  }

  @Override
  public void injectMembers(ArticleLibraryActivity instance) {
    // Each call takes one fresh get() from each provider; the presenter is set first, then the
    // adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectArticleLibraryAdapter(instance, articleLibraryAdapterProvider.get());
  }

  /**
   * Writes the field directly, which is why articleLibraryAdapter in the activity is not private.
   */
  public static void injectArticleLibraryAdapter(ArticleLibraryActivity instance,
      ArticleLibraryAdapter articleLibraryAdapter) {
    instance.articleLibraryAdapter = articleLibraryAdapter;
  }
}
