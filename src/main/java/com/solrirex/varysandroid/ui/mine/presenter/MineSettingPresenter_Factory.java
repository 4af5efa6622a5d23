/*
 * Dagger factory that supplies MineSettingPresenter instances through its no-argument constructor.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class MineSettingPresenter_Factory implements Factory<MineSettingPresenter> {
  /**
   * A single factory is shared through create(); each get() still builds a new presenter with its
   * own OkHttpClient.
   */
  private static final MineSettingPresenter_Factory INSTANCE = new MineSettingPresenter_Factory();

  @Override
  public MineSettingPresenter get() {
    return provideInstance();
  }

  public static MineSettingPresenter provideInstance() {
    return new MineSettingPresenter();
  }

  public static MineSettingPresenter_Factory create() {
    return INSTANCE;
  }

  public static MineSettingPresenter newMineSettingPresenter() {
    return new MineSettingPresenter();
  }
}
