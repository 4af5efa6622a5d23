/*
 * Supplies MineEarningsPresenter objects through the dagger Factory interface. A single shared
 * factory comes from create(), while get(), provideInstance() and newMineEarningsPresenter() each
 * construct a new presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class MineEarningsPresenter_Factory implements Factory<MineEarningsPresenter> {
  private static final MineEarningsPresenter_Factory INSTANCE = new MineEarningsPresenter_Factory();

  @Override
  public MineEarningsPresenter get() {
    return provideInstance();
  }

  public static MineEarningsPresenter provideInstance() {
    return new MineEarningsPresenter();
  }

  public static MineEarningsPresenter_Factory create() {
    return INSTANCE;
  }

  public static MineEarningsPresenter newMineEarningsPresenter() {
    return new MineEarningsPresenter();
  }
}
