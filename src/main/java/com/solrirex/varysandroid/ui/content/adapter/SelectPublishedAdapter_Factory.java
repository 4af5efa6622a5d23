/*
 * Supplies SelectPublishedAdapter to Dagger: get, provideInstance and newSelectPublishedAdapter
 * each construct a new adapter, while create returns the single shared factory, which holds no
 * state.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class SelectPublishedAdapter_Factory implements Factory<SelectPublishedAdapter> {
  private static final SelectPublishedAdapter_Factory INSTANCE = new SelectPublishedAdapter_Factory();

  @Override
  public SelectPublishedAdapter get() {
    return provideInstance();
  }

  public static SelectPublishedAdapter provideInstance() {
    return new SelectPublishedAdapter();
  }

  public static SelectPublishedAdapter_Factory create() {
    return INSTANCE;
  }

  public static SelectPublishedAdapter newSelectPublishedAdapter() {
    return new SelectPublishedAdapter();
  }
}
