/*
 * Dagger factory for HotForecastPresenter. create returns a single shared factory, and get,
 * provideInstance and newHotForecastPresenter each return a newly constructed presenter.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import dagger.internal.Factory;

public final class HotForecastPresenter_Factory implements Factory<HotForecastPresenter> {
  private static final HotForecastPresenter_Factory INSTANCE = new HotForecastPresenter_Factory();

  @Override
  public HotForecastPresenter get() {
    return provideInstance();
  }

  public static HotForecastPresenter provideInstance() {
    return new HotForecastPresenter();
  }

  public static HotForecastPresenter_Factory create() {
    return INSTANCE;
  }

  public static HotForecastPresenter newHotForecastPresenter() {
    return new HotForecastPresenter();
  }
}
