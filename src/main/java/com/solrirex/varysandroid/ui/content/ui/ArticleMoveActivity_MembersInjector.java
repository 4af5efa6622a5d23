/*
 * Fills ArticleMoveActivity's Dagger-injected fields: injectMembers takes a presenter and an
 * ArticleMoveAdapter from its providers and assigns them. The presenter is stored through the base
 * activity's injector, the adapter through injectArticleMoveAdapter, which a component can also
 * call on its own. Each injection calls get on both providers again, so their scoping decides
 * whether instances are shared between activities.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.ArticleMoveAdapter;
import com.solrirex.varysandroid.ui.content.presenter.ArticleMovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleMoveActivity_MembersInjector implements MembersInjector<ArticleMoveActivity> {
  private final Provider<ArticleMovePresenter> mPresenterProvider;

  private final Provider<ArticleMoveAdapter> articleMoveAdapterProvider;

  public ArticleMoveActivity_MembersInjector(
      Provider<ArticleMovePresenter> mPresenterProvider,
      Provider<ArticleMoveAdapter> articleMoveAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.articleMoveAdapterProvider = articleMoveAdapterProvider;
  }

  public static MembersInjector<ArticleMoveActivity> create(
      Provider<ArticleMovePresenter> mPresenterProvider,
      Provider<ArticleMoveAdapter> articleMoveAdapterProvider) {
    return new ArticleMoveActivity_MembersInjector(mPresenterProvider, articleMoveAdapterProvider);
  }

  @Override
  public void injectMembers(ArticleMoveActivity instance) {
    // The presenter is assigned before the adapter. If the presenter provider throws, the adapter
    // field stays unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectArticleMoveAdapter(instance, articleMoveAdapterProvider.get());
  }

  /**
   * Writes the activity's package-visible adapter field directly, so a component can use it
   * without an injector instance.
   */
  public static void injectArticleMoveAdapter(ArticleMoveActivity instance,
      ArticleMoveAdapter articleMoveAdapter) {
    instance.articleMoveAdapter = articleMoveAdapter;
  }
}
