/*
 * Supplies FocusDetailActivity's presenter: each injectMembers call takes one instance from the
 * provider given at construction and sets it through BaseActivity's presenter injector.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.integral.presenter.FocusDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusDetailActivity_MembersInjector implements MembersInjector<FocusDetailActivity> {
  private final Provider<FocusDetailPresenter> mPresenterProvider;

  public FocusDetailActivity_MembersInjector(Provider<FocusDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FocusDetailActivity> create(
      Provider<FocusDetailPresenter> mPresenterProvider) {
    return new FocusDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FocusDetailActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
