/*
 * Supplies FeedBackAdapter through Dagger's Factory interface. The shared INSTANCE from create
 * builds a new adapter on each get, and the static methods build one directly.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class FeedBackAdapter_Factory implements Factory<FeedBackAdapter> {
  private static final FeedBackAdapter_Factory INSTANCE = new FeedBackAdapter_Factory();

  @Override
  public FeedBackAdapter get() {
    return provideInstance();
  }

  public static FeedBackAdapter provideInstance() {
    return new FeedBackAdapter();
  }

  public static FeedBackAdapter_Factory create() {
    return INSTANCE;
  }

  public static FeedBackAdapter newFeedBackAdapter() {
    return new FeedBackAdapter();
  }
}
