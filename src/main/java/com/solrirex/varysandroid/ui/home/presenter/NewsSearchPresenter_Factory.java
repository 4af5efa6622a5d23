/*
 * Dagger factory for NewsSearchPresenter. create returns the single static instance, and get,
 * provideInstance and newNewsSearchPresenter each build a new presenter.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import dagger.internal.Factory;

public final class NewsSearchPresenter_Factory implements Factory<NewsSearchPresenter> {
  private static final NewsSearchPresenter_Factory INSTANCE = new NewsSearchPresenter_Factory();

  @Override
  public NewsSearchPresenter get() {
    return provideInstance();
  }

  public static NewsSearchPresenter provideInstance() {
    return new NewsSearchPresenter();
  }

  public static NewsSearchPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewsSearchPresenter newNewsSearchPresenter() {
    return new NewsSearchPresenter();
  }
}
