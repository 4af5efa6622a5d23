/*
 * Supplies RetrievePasswordActivity with its presenter: it holds a Provider, and each
 * injectMembers call passes a presenter from it to the base activity's injector.
 */
package com.solrirex.varysandroid.ui.main.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.main.presenter.ResetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrievePasswordActivity_MembersInjector implements MembersInjector<RetrievePasswordActivity> {
  private final Provider<ResetPwdPresenter> mPresenterProvider;

  public RetrievePasswordActivity_MembersInjector(Provider<ResetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RetrievePasswordActivity> create(
      Provider<ResetPwdPresenter> mPresenterProvider) {
    return new RetrievePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RetrievePasswordActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
