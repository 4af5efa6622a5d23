/*
 * Dagger member injector for MineWalletFragment. It keeps a provider of
 * MineWalletFragmentPresenter. For each injectMembers call it takes an instance from the provider
 * and passes it to BaseFragment_MembersInjector.injectMPresenter, which fills the presenter field
 * declared on the base fragment. The static create method builds the same injector as the
 * constructor.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.MineWalletFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWalletFragment_MembersInjector
    implements MembersInjector<MineWalletFragment> {
  private final Provider<MineWalletFragmentPresenter> mPresenterProvider;

  public MineWalletFragment_MembersInjector(
      Provider<MineWalletFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineWalletFragment> create(
      Provider<MineWalletFragmentPresenter> mPresenterProvider) {
    return new MineWalletFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineWalletFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
