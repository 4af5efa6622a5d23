/*
 * Supplies platFormDataAdapter objects to Dagger through one shared factory that create returns;
 * get, provideInstance and newplatFormDataAdapter each build a fresh adapter with its no-argument
 * constructor.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class platFormDataAdapter_Factory implements Factory<platFormDataAdapter> {
  /**
   * Holds no state, so this single instance can back every injection point.
   */
  private static final platFormDataAdapter_Factory INSTANCE = new platFormDataAdapter_Factory();

  @Override
  public platFormDataAdapter get() {
    return provideInstance();
  }

  public static platFormDataAdapter provideInstance() {
    return new platFormDataAdapter();
  }

  public static platFormDataAdapter_Factory create() {
    return INSTANCE;
  }

  public static platFormDataAdapter newplatFormDataAdapter() {
    return new platFormDataAdapter();
  }
}
