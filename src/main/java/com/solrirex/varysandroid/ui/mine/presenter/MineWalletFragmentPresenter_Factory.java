/*
 * Dagger factory that supplies MineWalletFragmentPresenter instances through its public
 * no-argument constructor.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class MineWalletFragmentPresenter_Factory implements Factory<MineWalletFragmentPresenter> {
  /**
   * One stateless factory is shared through create(); get() and both static builders return a new
   * presenter on every call.
   */
  private static final MineWalletFragmentPresenter_Factory INSTANCE = new MineWalletFragmentPresenter_Factory();

  @Override
  public MineWalletFragmentPresenter get() {
    return provideInstance();
  }

  public static MineWalletFragmentPresenter provideInstance() {
    return new MineWalletFragmentPresenter();
  }

  public static MineWalletFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static MineWalletFragmentPresenter newMineWalletFragmentPresenter() {
    return new MineWalletFragmentPresenter();
  }
}
