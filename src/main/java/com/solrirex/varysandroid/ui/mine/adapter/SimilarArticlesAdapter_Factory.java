/*
 * Supplies SimilarArticlesAdapter instances for dependency injection: create returns one shared
 * stateless factory, and get, provideInstance and newSimilarArticlesAdapter each build a new
 * adapter.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class SimilarArticlesAdapter_Factory implements Factory<SimilarArticlesAdapter> {
  private static final SimilarArticlesAdapter_Factory INSTANCE = new SimilarArticlesAdapter_Factory();

  @Override
  public SimilarArticlesAdapter get() {
    return provideInstance();
  }

  public static SimilarArticlesAdapter provideInstance() {
    return new SimilarArticlesAdapter();
  }

  public static SimilarArticlesAdapter_Factory create() {
    return INSTANCE;
  }

  public static SimilarArticlesAdapter newSimilarArticlesAdapter() {
    return new SimilarArticlesAdapter();
  }
}
