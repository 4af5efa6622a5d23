/*
 * Supplies VerifyAccountActivity's presenter. The constructor and create only store the provider,
 * so nothing is fetched until injectMembers runs. Each run takes a presenter from the provider and
 * passes it to the base-class injector, which sets the field the activity's mPresenter calls use.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.integral.presenter.VerifyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyAccountActivity_MembersInjector
    implements MembersInjector<VerifyAccountActivity> {
  private final Provider<VerifyAccountPresenter> mPresenterProvider;

  public VerifyAccountActivity_MembersInjector(Provider<VerifyAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyAccountActivity> create(
      Provider<VerifyAccountPresenter> mPresenterProvider) {
    return new VerifyAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyAccountActivity instance) {
    // get is called on every injection, so whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
