/*
 * Supplies WelfareAdapter instances for dependency injection: create returns one shared stateless
 * factory, and get, provideInstance and newWelfareAdapter each build a new adapter.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class WelfareAdapter_Factory implements Factory<WelfareAdapter> {
  private static final WelfareAdapter_Factory INSTANCE = new WelfareAdapter_Factory();

  @Override
  public WelfareAdapter get() {
    return provideInstance();
  }

  public static WelfareAdapter provideInstance() {
    return new WelfareAdapter();
  }

  public static WelfareAdapter_Factory create() {
    return INSTANCE;
  }

  public static WelfareAdapter newWelfareAdapter() {
    return new WelfareAdapter();
  }
}
