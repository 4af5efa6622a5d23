/*
 * Injects IntegralDetailsActivity for Dagger: each injectMembers call takes a presenter from
 * mPresenterProvider and passes it to BaseActivity_MembersInjector.injectMPresenter. create is the
 * factory that wraps a provider in a new injector.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.integral.presenter.IntegralDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralDetailsActivity_MembersInjector implements MembersInjector<IntegralDetailsActivity> {
  private final Provider<IntegralDetailsPresenter> mPresenterProvider;

  public IntegralDetailsActivity_MembersInjector(
      Provider<IntegralDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralDetailsActivity> create(
      Provider<IntegralDetailsPresenter> mPresenterProvider) {
    return new IntegralDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralDetailsActivity instance) {
    // The provider's binding decides whether each call yields a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
