/*
 * Dagger factory for HotArticleDetailsPresenter. create always hands back the single static
 * factory, and get, provideInstance and newHotArticleDetailsPresenter each build a fresh presenter
 * with its no-argument constructor.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import dagger.internal.Factory;

public final class HotArticleDetailsPresenter_Factory implements Factory<HotArticleDetailsPresenter> {
  private static final HotArticleDetailsPresenter_Factory INSTANCE = new HotArticleDetailsPresenter_Factory();

  @Override
  public HotArticleDetailsPresenter get() {
    return provideInstance();
  }

  public static HotArticleDetailsPresenter provideInstance() {
    return new HotArticleDetailsPresenter();
  }

  public static HotArticleDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static HotArticleDetailsPresenter newHotArticleDetailsPresenter() {
    return new HotArticleDetailsPresenter();
  }
}
