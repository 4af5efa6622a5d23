/*
 * Dagger member injector for MineWalletActivity. It keeps a provider of MineWalletPresenter. On
 * each injectMembers call it takes an instance from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field declared on the
 * base activity. The static create method builds the same injector as the constructor.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.MineWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWalletActivity_MembersInjector
    implements MembersInjector<MineWalletActivity> {
  private final Provider<MineWalletPresenter> mPresenterProvider;

  public MineWalletActivity_MembersInjector(Provider<MineWalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineWalletActivity> create(
      Provider<MineWalletPresenter> mPresenterProvider) {
    return new MineWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineWalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
