/*
 * Dagger factory for HotArticleListPresenter. create returns the one static instance, and get,
 * provideInstance and newHotArticleListPresenter each construct a new presenter directly with no
 * dependencies.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import dagger.internal.Factory;

public final class HotArticleListPresenter_Factory implements Factory<HotArticleListPresenter> {
  private static final HotArticleListPresenter_Factory INSTANCE = new HotArticleListPresenter_Factory();

  @Override
  public HotArticleListPresenter get() {
    return provideInstance();
  }

  public static HotArticleListPresenter provideInstance() {
    return new HotArticleListPresenter();
  }

  public static HotArticleListPresenter_Factory create() {
    return INSTANCE;
  }

  public static HotArticleListPresenter newHotArticleListPresenter() {
    return new HotArticleListPresenter();
  }
}
