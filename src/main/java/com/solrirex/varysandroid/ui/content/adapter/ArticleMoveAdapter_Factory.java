package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory. One stateless shared instance serves all requests, and each get() returns a new
 * adapter.
 */
public final class ArticleMoveAdapter_Factory implements Factory<ArticleMoveAdapter> {
  private static final ArticleMoveAdapter_Factory INSTANCE = new ArticleMoveAdapter_Factory();

  @Override
  public ArticleMoveAdapter get() {
    return provideInstance();
  }

  public static ArticleMoveAdapter provideInstance() {
    return new ArticleMoveAdapter();
  }

  public static ArticleMoveAdapter_Factory create() {
    return INSTANCE;
  }

  public static ArticleMoveAdapter newArticleMoveAdapter() {
    return new ArticleMoveAdapter();
  }
}
