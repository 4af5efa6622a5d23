/*
 * Gives a MineEarningsActivity its presenter, using the injection method that belongs to its base
 * activity, with a fresh provider call on each injection.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.MineEarningsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineEarningsActivity_MembersInjector implements MembersInjector<MineEarningsActivity> {
  private final Provider<MineEarningsPresenter> mPresenterProvider;

  public MineEarningsActivity_MembersInjector(Provider<MineEarningsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MineEarningsActivity> create(
      Provider<MineEarningsPresenter> mPresenterProvider) {
    return new MineEarningsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineEarningsActivity instance) {
    // Whether each call yields a new presenter or a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
