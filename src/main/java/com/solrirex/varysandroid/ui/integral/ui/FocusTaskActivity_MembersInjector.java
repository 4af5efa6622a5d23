/*
 * Supplies a FocusTaskActivity with its presenter through Dagger: the constructor or create stores
 * a Provider, and each injectMembers call pulls one FocusTaskPresenter from it and passes it, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.integral.presenter.FocusTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusTaskActivity_MembersInjector implements MembersInjector<FocusTaskActivity> {
  private final Provider<FocusTaskPresenter> mPresenterProvider;

  public FocusTaskActivity_MembersInjector(Provider<FocusTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FocusTaskActivity> create(
      Provider<FocusTaskPresenter> mPresenterProvider) {
    return new FocusTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FocusTaskActivity instance) {
    // The provider is asked anew on every call, so injecting the same activity twice fetches a
    // presenter twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
