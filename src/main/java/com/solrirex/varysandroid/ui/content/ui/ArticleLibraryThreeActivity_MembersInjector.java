/*
 * Dagger members injector for the third article-library activity: injectMembers takes a presenter
 * and an adapter from its two providers and writes them into the activity. The presenter goes
 * through the base activity's injector and the adapter through the static helper here. Every
 * injection calls get on both providers, so their scoping decides whether instances are fresh or
 * shared.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.ArticleLibraryAdapter;
import com.solrirex.varysandroid.ui.content.presenter.ArticleLibraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleLibraryThreeActivity_MembersInjector implements MembersInjector<ArticleLibraryThreeActivity> {
  private final Provider<ArticleLibraryPresenter> mPresenterProvider;

  private final Provider<ArticleLibraryAdapter> adapterProvider;

  public ArticleLibraryThreeActivity_MembersInjector(
      Provider<ArticleLibraryPresenter> mPresenterProvider,
      Provider<ArticleLibraryAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ArticleLibraryThreeActivity> create(
      Provider<ArticleLibraryPresenter> mPresenterProvider,
      Provider<ArticleLibraryAdapter> adapterProvider) {
    return new ArticleLibraryThreeActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ArticleLibraryThreeActivity instance) {
    // The presenter is set first, through the shared base-activity helper, and then the adapter.
    // If a provider throws, the later field stays unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so a component can assign the adapter field without creating an injector instance.
   */
  public static void injectAdapter(ArticleLibraryThreeActivity instance,
      ArticleLibraryAdapter adapter) {
    instance.adapter = adapter;
  }
}
