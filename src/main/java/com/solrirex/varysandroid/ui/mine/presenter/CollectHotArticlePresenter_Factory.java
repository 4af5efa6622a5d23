/*
 * Dagger factory for CollectHotArticlePresenter: create always hands back one static factory
 * object, and get, provideInstance and newCollectHotArticlePresenter each build a separate
 * presenter through its no-argument constructor.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class CollectHotArticlePresenter_Factory implements Factory<CollectHotArticlePresenter> {
  private static final CollectHotArticlePresenter_Factory INSTANCE = new CollectHotArticlePresenter_Factory();

  @Override
  public CollectHotArticlePresenter get() {
    return provideInstance();
  }

  public static CollectHotArticlePresenter provideInstance() {
    return new CollectHotArticlePresenter();
  }

  public static CollectHotArticlePresenter_Factory create() {
    return INSTANCE;
  }

  public static CollectHotArticlePresenter newCollectHotArticlePresenter() {
    return new CollectHotArticlePresenter();
  }
}
