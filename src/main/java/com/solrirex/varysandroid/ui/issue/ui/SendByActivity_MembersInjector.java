/*
 * Supplies SendByActivity's presenter for Dagger. The Provider is stored at construction, and each
 * injectMembers call takes a SendByPresenter from it. That presenter goes to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter field.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.presenter.SendByPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendByActivity_MembersInjector
    implements MembersInjector<SendByActivity> {
  private final Provider<SendByPresenter> mPresenterProvider;

  public SendByActivity_MembersInjector(Provider<SendByPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendByActivity> create(
      Provider<SendByPresenter> mPresenterProvider) {
    return new SendByActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendByActivity instance) {
    // Calls get() once per injection; whether each call returns a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
