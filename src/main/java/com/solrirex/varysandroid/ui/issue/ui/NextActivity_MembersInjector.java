/*
 * Supplies NextActivity with its presenter. On each injectMembers call it asks the provider for a
 * presenter and hands it to the base activity's injector, which sets mPresenter.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.presenter.NextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextActivity_MembersInjector implements MembersInjector<NextActivity> {
  private final Provider<NextPresenter> mPresenterProvider;

  public NextActivity_MembersInjector(Provider<NextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NextActivity> create(Provider<NextPresenter> mPresenterProvider) {
    return new NextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
