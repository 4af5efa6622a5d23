/*
 * Dagger factory that supplies MineWalletPresenter instances through its no-argument constructor.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class MineWalletPresenter_Factory implements Factory<MineWalletPresenter> {
  /**
   * A single factory is shared through create(); each get() builds a new presenter along with its
   * own envelope map.
   */
  private static final MineWalletPresenter_Factory INSTANCE = new MineWalletPresenter_Factory();

  @Override
  public MineWalletPresenter get() {
    return provideInstance();
  }

  public static MineWalletPresenter provideInstance() {
    return new MineWalletPresenter();
  }

  public static MineWalletPresenter_Factory create() {
    return INSTANCE;
  }

  public static MineWalletPresenter newMineWalletPresenter() {
    return new MineWalletPresenter();
  }
}
