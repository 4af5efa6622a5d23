/*
 * Supplies CollectTerraceArticleAdapter through Dagger's Factory interface. The single INSTANCE
 * returned by create builds a new adapter on each get call, and the static methods build one
 * directly.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class CollectTerraceArticleAdapter_Factory implements Factory<CollectTerraceArticleAdapter> {
  private static final CollectTerraceArticleAdapter_Factory INSTANCE = new CollectTerraceArticleAdapter_Factory();

  @Override
  public CollectTerraceArticleAdapter get() {
    return provideInstance();
  }

  public static CollectTerraceArticleAdapter provideInstance() {
    return new CollectTerraceArticleAdapter();
  }

  public static CollectTerraceArticleAdapter_Factory create() {
    return INSTANCE;
  }

  public static CollectTerraceArticleAdapter newCollectTerraceArticleAdapter() {
    return new CollectTerraceArticleAdapter();
  }
}
