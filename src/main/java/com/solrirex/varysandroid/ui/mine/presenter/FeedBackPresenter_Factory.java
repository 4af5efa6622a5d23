/*
 * Dagger Factory for FeedBackPresenter. get and both static builders each return a new presenter,
 * while create returns one shared factory.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private static final FeedBackPresenter_Factory INSTANCE = new FeedBackPresenter_Factory();

  @Override
  public FeedBackPresenter get() {
    return provideInstance();
  }

  public static FeedBackPresenter provideInstance() {
    return new FeedBackPresenter();
  }

  public static FeedBackPresenter_Factory create() {
    return INSTANCE;
  }

  public static FeedBackPresenter newFeedBackPresenter() {
    return new FeedBackPresenter();
  }
}
