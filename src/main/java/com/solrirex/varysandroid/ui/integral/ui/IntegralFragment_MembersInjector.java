/*
 * Supplies a points fragment with its presenter, its only injected member. Each time injectMembers
 * runs, it takes one value from the provider and hands it to the shared base-fragment injector.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.integral.presenter.IntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralFragment_MembersInjector implements MembersInjector<IntegralFragment> {
  private final Provider<IntegralPresenter> mPresenterProvider;

  public IntegralFragment_MembersInjector(Provider<IntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralFragment> create(Provider<IntegralPresenter> mPresenterProvider) {
    return new IntegralFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralFragment instance) {
    // The presenter field is declared in the base fragment, so the base injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
