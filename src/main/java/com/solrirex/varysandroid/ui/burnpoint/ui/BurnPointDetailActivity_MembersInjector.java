/*
 * Dagger members injector for BurnPointDetailActivity. It holds a presenter provider, and on each
 * injectMembers it gets a BurnDetailPresenter from that provider and passes it to the base
 * activity's injector, which sets mPresenter.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.burnpoint.presenter.BurnDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BurnPointDetailActivity_MembersInjector
    implements MembersInjector<BurnPointDetailActivity> {
  private final Provider<BurnDetailPresenter> mPresenterProvider;

  public BurnPointDetailActivity_MembersInjector(
      Provider<BurnDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BurnPointDetailActivity> create(
      Provider<BurnDetailPresenter> mPresenterProvider) {
    return new BurnPointDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BurnPointDetailActivity instance) {
    // get() is called on every injection. Whether that returns a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
