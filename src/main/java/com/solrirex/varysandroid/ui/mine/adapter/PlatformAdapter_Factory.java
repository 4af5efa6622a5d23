/*
 * Supplies PlatformAdapter instances through Dagger's Factory interface. create() returns one
 * shared stateless factory, and get(), provideInstance() and newPlatformAdapter() each construct a
 * new adapter.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class PlatformAdapter_Factory implements Factory<PlatformAdapter> {
  private static final PlatformAdapter_Factory INSTANCE = new PlatformAdapter_Factory();

  @Override
  public PlatformAdapter get() {
    return provideInstance();
  }

  public static PlatformAdapter provideInstance() {
    return new PlatformAdapter();
  }

  public static PlatformAdapter_Factory create() {
    return INSTANCE;
  }

  public static PlatformAdapter newPlatformAdapter() {
    return new PlatformAdapter();
  }
}
