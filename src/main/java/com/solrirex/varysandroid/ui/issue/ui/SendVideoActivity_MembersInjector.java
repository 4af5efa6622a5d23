/*
 * Supplies SendVideoActivity with its NewVideoPresenter: create wraps a presenter Provider, and
 * each injectMembers call asks that provider for a presenter and hands it to the base-activity
 * injector.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.presenter.NewVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendVideoActivity_MembersInjector implements MembersInjector<SendVideoActivity> {
  private final Provider<NewVideoPresenter> mPresenterProvider;

  public SendVideoActivity_MembersInjector(Provider<NewVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendVideoActivity> create(
      Provider<NewVideoPresenter> mPresenterProvider) {
    return new SendVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendVideoActivity instance) {
    // The presenter field lives in BaseActivity, so the shared injectMPresenter assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
