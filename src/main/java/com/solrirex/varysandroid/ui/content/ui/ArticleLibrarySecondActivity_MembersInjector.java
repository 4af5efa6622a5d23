/*
 * Fills an ArticleLibrarySecondActivity's injected fields, setting the ArticleLibraryPresenter
 * through the base activity's injector and the libraryAdapter field directly. Every injectMembers
 * call asks each provider for a value, so sharing between activities depends on the providers
 * given to create or the constructor.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.ArticleLibraryAdapter;
import com.solrirex.varysandroid.ui.content.presenter.ArticleLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleLibrarySecondActivity_MembersInjector implements MembersInjector<ArticleLibrarySecondActivity> {
  private final Provider<ArticleLibraryPresenter> mPresenterProvider;

  private final Provider<ArticleLibraryAdapter> libraryAdapterProvider;

  public ArticleLibrarySecondActivity_MembersInjector(
      Provider<ArticleLibraryPresenter> mPresenterProvider,
      Provider<ArticleLibraryAdapter> libraryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.libraryAdapterProvider = libraryAdapterProvider;
  }

  public static MembersInjector<ArticleLibrarySecondActivity> create(
      Provider<ArticleLibraryPresenter> mPresenterProvider,
      Provider<ArticleLibraryAdapter> libraryAdapterProvider) {
    return new ArticleLibrarySecondActivity_MembersInjector(mPresenterProvider, libraryAdapterProvider);
  }

  @Override
  public void injectMembers(ArticleLibrarySecondActivity instance) {
    // The presenter is set before the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLibraryAdapter(instance, libraryAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so libraryAdapter must stay visible to this package; the static
   * form lets a caller supply its own adapter.
   */
  public static void injectLibraryAdapter(
      ArticleLibrarySecondActivity instance, ArticleLibraryAdapter libraryAdapter) {
    instance.libraryAdapter = libraryAdapter;
  }
}
