/*
 * Supplies TimeTaskPresenter objects to Dagger. create returns the single static factory, while
 * get, provideInstance and newTimeTaskPresenter each build a new presenter.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class TimeTaskPresenter_Factory implements Factory<TimeTaskPresenter> {
  private static final TimeTaskPresenter_Factory INSTANCE = new TimeTaskPresenter_Factory();

  @Override
  public TimeTaskPresenter get() {
    return provideInstance();
  }

  public static TimeTaskPresenter provideInstance() {
    return new TimeTaskPresenter();
  }

  public static TimeTaskPresenter_Factory create() {
    return INSTANCE;
  }

  public static TimeTaskPresenter newTimeTaskPresenter() {
    return new TimeTaskPresenter();
  }
}
