/*
 * A Dagger factory for ByCollectingAdapter: each get() builds a new adapter with no arguments, and
 * create() hands back one shared factory, since the factory holds no state.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import dagger.internal.Factory;

public final class ByCollectingAdapter_Factory implements Factory<ByCollectingAdapter> {
  private static final ByCollectingAdapter_Factory INSTANCE = new ByCollectingAdapter_Factory();

  @Override
  public ByCollectingAdapter get() {
    return provideInstance();
  }

  public static ByCollectingAdapter provideInstance() {
    return new ByCollectingAdapter();
  }

  public static ByCollectingAdapter_Factory create() {
    return INSTANCE;
  }

  public static ByCollectingAdapter newByCollectingAdapter() {
    return new ByCollectingAdapter();
  }
}
