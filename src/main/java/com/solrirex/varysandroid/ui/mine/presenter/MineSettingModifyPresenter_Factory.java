/*
 * Dagger factory that supplies MineSettingModifyPresenter instances through its no-argument
 * constructor.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class MineSettingModifyPresenter_Factory implements Factory<MineSettingModifyPresenter> {
  /**
   * A single stateless factory is shared through create(), while get(), provideInstance() and
   * newMineSettingModifyPresenter() each build a fresh presenter.
   */
  private static final MineSettingModifyPresenter_Factory INSTANCE = new MineSettingModifyPresenter_Factory();

  @Override
  public MineSettingModifyPresenter get() {
    return provideInstance();
  }

  public static MineSettingModifyPresenter provideInstance() {
    return new MineSettingModifyPresenter();
  }

  public static MineSettingModifyPresenter_Factory create() {
    return INSTANCE;
  }

  public static MineSettingModifyPresenter newMineSettingModifyPresenter() {
    return new MineSettingModifyPresenter();
  }
}
