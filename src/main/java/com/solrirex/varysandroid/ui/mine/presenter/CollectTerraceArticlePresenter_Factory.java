/*
 * Dagger factory for CollectTerraceArticlePresenter: create always returns the one static factory,
 * while get, provideInstance and newCollectTerraceArticlePresenter each construct a new presenter
 * with no dependencies supplied, so separate requests never share a presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class CollectTerraceArticlePresenter_Factory implements Factory<CollectTerraceArticlePresenter> {
  private static final CollectTerraceArticlePresenter_Factory INSTANCE = new CollectTerraceArticlePresenter_Factory();

  @Override
  public CollectTerraceArticlePresenter get() {
    return provideInstance();
  }

  public static CollectTerraceArticlePresenter provideInstance() {
    return new CollectTerraceArticlePresenter();
  }

  public static CollectTerraceArticlePresenter_Factory create() {
    return INSTANCE;
  }

  public static CollectTerraceArticlePresenter newCollectTerraceArticlePresenter() {
    return new CollectTerraceArticlePresenter();
  }
}
