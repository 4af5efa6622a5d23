/*
 * Lets Dagger obtain TimeTaskAdapter, whose constructor is package-private: create returns one
 * shared, stateless factory, while get, provideInstance and newTimeTaskAdapter each build a new
 * adapter.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class TimeTaskAdapter_Factory implements Factory<TimeTaskAdapter> {
  private static final TimeTaskAdapter_Factory INSTANCE = new TimeTaskAdapter_Factory();

  @Override
  public TimeTaskAdapter get() {
    return provideInstance();
  }

  public static TimeTaskAdapter provideInstance() {
    return new TimeTaskAdapter();
  }

  public static TimeTaskAdapter_Factory create() {
    return INSTANCE;
  }

  public static TimeTaskAdapter newTimeTaskAdapter() {
    return new TimeTaskAdapter();
  }
}
