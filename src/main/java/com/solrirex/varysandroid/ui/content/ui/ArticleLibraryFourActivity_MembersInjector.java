/*
 * Fills an ArticleLibraryFourActivity's injected fields: the presenter through the base activity's
 * injector and the list adapter directly. Each injectMembers call takes a fresh value from each
 * provider, so whether instances are shared depends on the providers passed to create.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.ArticleLibraryAdapter;
import com.solrirex.varysandroid.ui.content.presenter.ArticleLibraryFourPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleLibraryFourActivity_MembersInjector implements MembersInjector<ArticleLibraryFourActivity> {
  private final Provider<ArticleLibraryFourPresenter> mPresenterProvider;

  private final Provider<ArticleLibraryAdapter> fourAdapterProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public ArticleLibraryFourActivity_MembersInjector(
      Provider<ArticleLibraryFourPresenter> mPresenterProvider, Provider<ArticleLibraryAdapter> fourAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fourAdapterProvider = fourAdapterProvider;
  }

  public static MembersInjector<ArticleLibraryFourActivity> create(
      Provider<ArticleLibraryFourPresenter> mPresenterProvider, Provider<ArticleLibraryAdapter> fourAdapterProvider) {
    return new ArticleLibraryFourActivity_MembersInjector(mPresenterProvider, fourAdapterProvider);
  }

  @Override
  public void injectMembers(ArticleLibraryFourActivity instance) {
    // Sets the presenter first, then the adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFourAdapter(instance, fourAdapterProvider.get());
  }

  /**
   * Writes the activity's field directly, which is why fourAdapter is package-visible rather than
   * private; being static, it can also be called with an explicitly chosen adapter.
   */
  public static void injectFourAdapter(
      ArticleLibraryFourActivity instance, ArticleLibraryAdapter fourAdapter) {
    instance.fourAdapter = fourAdapter;
  }
}
