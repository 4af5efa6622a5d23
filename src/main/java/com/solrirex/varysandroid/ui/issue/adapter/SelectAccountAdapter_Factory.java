/*
 * A Dagger factory for SelectAccountAdapter: get() and the static builders create a new adapter
 * each time, and create() returns a single shared factory with no state.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import dagger.internal.Factory;

public final class SelectAccountAdapter_Factory implements Factory<SelectAccountAdapter> {
  private static final SelectAccountAdapter_Factory INSTANCE = new SelectAccountAdapter_Factory();

  @Override
  public SelectAccountAdapter get() {
    return provideInstance();
  }

  public static SelectAccountAdapter provideInstance() {
    return new SelectAccountAdapter();
  }

  public static SelectAccountAdapter_Factory create() {
    return INSTANCE;
  }

  public static SelectAccountAdapter newSelectAccountAdapter() {
    return new SelectAccountAdapter();
  }
}
