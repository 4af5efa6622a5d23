/*
 * Supplies CollectHotArticleAdapter for dagger: the factory is one shared instance, while get,
 * provideInstance and newCollectHotArticleAdapter each build a new adapter through the no-argument
 * constructor.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class CollectHotArticleAdapter_Factory implements Factory<CollectHotArticleAdapter> {
  private static final CollectHotArticleAdapter_Factory INSTANCE = new CollectHotArticleAdapter_Factory();

  @Override
  public CollectHotArticleAdapter get() {
    return provideInstance();
  }

  public static CollectHotArticleAdapter provideInstance() {
    return new CollectHotArticleAdapter();
  }

  public static CollectHotArticleAdapter_Factory create() {
    return INSTANCE;
  }

  public static CollectHotArticleAdapter newCollectHotArticleAdapter() {
    return new CollectHotArticleAdapter();
  }
}
