/*
 * Supplies an ArticlePreviewActivity with its PreviewPresenter from a Provider. create() builds
 * the injector, and injectMembers sets the presenter through the base activity's injector.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.PreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePreviewActivity_MembersInjector implements MembersInjector<ArticlePreviewActivity> {
  private final Provider<PreviewPresenter> mPresenterProvider;

  public ArticlePreviewActivity_MembersInjector(Provider<PreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticlePreviewActivity> create(
      Provider<PreviewPresenter> mPresenterProvider) {
    return new ArticlePreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticlePreviewActivity instance) {
    // A new get() runs for each injection, so whatever the Provider returns, scoped or fresh,
    // becomes the activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
