/*
 * Supplies MinePresenter objects through the dagger Factory interface. One shared factory comes
 * from create(), while get(), provideInstance() and newMinePresenter() each construct a new
 * presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

  @Override
  public MinePresenter get() {
    return provideInstance();
  }

  public static MinePresenter provideInstance() {
    return new MinePresenter();
  }

  public static MinePresenter_Factory create() {
    return INSTANCE;
  }

  public static MinePresenter newMinePresenter() {
    return new MinePresenter();
  }
}
