/*
 * Supplies VerifySecondActivity's presenter. create and the constructor only keep the provider.
 * injectMembers takes a presenter from it on each call and hands it to the base-class injector,
 * which sets the field the activity reads as mPresenter.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.integral.presenter.VerifySecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifySecondActivity_MembersInjector
    implements MembersInjector<VerifySecondActivity> {
  private final Provider<VerifySecondPresenter> mPresenterProvider;

  public VerifySecondActivity_MembersInjector(
      Provider<VerifySecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifySecondActivity> create(
      Provider<VerifySecondPresenter> mPresenterProvider) {
    return new VerifySecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifySecondActivity instance) {
    // The provider is asked on every injection, so sharing of presenters depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
