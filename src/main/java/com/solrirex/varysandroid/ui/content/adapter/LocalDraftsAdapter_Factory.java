/*
 * Supplies LocalDraftsAdapter to Dagger: get, provideInstance and newLocalDraftsAdapter each build
 * a new adapter, while create returns the single shared factory, which holds no state.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class LocalDraftsAdapter_Factory implements Factory<LocalDraftsAdapter> {
  private static final LocalDraftsAdapter_Factory INSTANCE = new LocalDraftsAdapter_Factory();

  @Override
  public LocalDraftsAdapter get() {
    return provideInstance();
  }

  public static LocalDraftsAdapter provideInstance() {
    return new LocalDraftsAdapter();
  }

  public static LocalDraftsAdapter_Factory create() {
    return INSTANCE;
  }

  public static LocalDraftsAdapter newLocalDraftsAdapter() {
    return new LocalDraftsAdapter();
  }
}
