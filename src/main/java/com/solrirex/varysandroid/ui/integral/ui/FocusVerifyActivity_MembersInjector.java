/*
 * Supplies a FocusVerifyActivity with its presenter through Dagger: the constructor or create
 * stores a Provider, and each injectMembers call pulls one FocusVerifyPresenter from it and passes
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.integral.presenter.FocusVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusVerifyActivity_MembersInjector implements MembersInjector<FocusVerifyActivity> {
  private final Provider<FocusVerifyPresenter> mPresenterProvider;

  public FocusVerifyActivity_MembersInjector(Provider<FocusVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FocusVerifyActivity> create(
      Provider<FocusVerifyPresenter> mPresenterProvider) {
    return new FocusVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FocusVerifyActivity instance) {
    // The provider is asked anew on every call, so injecting the same activity twice fetches a
    // presenter twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
