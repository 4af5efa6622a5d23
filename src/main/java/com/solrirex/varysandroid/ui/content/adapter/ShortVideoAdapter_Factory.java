/*
 * Supplies ShortVideoAdapter to Dagger: get, provideInstance and newShortVideoAdapter each build a
 * new adapter, while create returns the one shared, stateless factory.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class ShortVideoAdapter_Factory implements Factory<ShortVideoAdapter> {
  private static final ShortVideoAdapter_Factory INSTANCE = new ShortVideoAdapter_Factory();

  @Override
  public ShortVideoAdapter get() {
    return provideInstance();
  }

  public static ShortVideoAdapter provideInstance() {
    return new ShortVideoAdapter();
  }

  public static ShortVideoAdapter_Factory create() {
    return INSTANCE;
  }

  public static ShortVideoAdapter newShortVideoAdapter() {
    return new ShortVideoAdapter();
  }
}
