package com.solrirex.varysandroid.ui.integral.adapter;

import dagger.internal.Factory;

/**
 * Builds IntegralDetailsAdapter for injection. The factory has no dependencies, so one shared
 * instance is returned by create, while each get() call makes a new adapter.
 */
public final class IntegralDetailsAdapter_Factory implements Factory<IntegralDetailsAdapter> {
  private static final IntegralDetailsAdapter_Factory INSTANCE = new IntegralDetailsAdapter_Factory();

  @Override
  public IntegralDetailsAdapter get() {
    return provideInstance();
  }

  public static IntegralDetailsAdapter provideInstance() {
    return new IntegralDetailsAdapter();
  }

  public static IntegralDetailsAdapter_Factory create() {
    return INSTANCE;
  }

  public static IntegralDetailsAdapter newIntegralDetailsAdapter() {
    return new IntegralDetailsAdapter();
  }
}
