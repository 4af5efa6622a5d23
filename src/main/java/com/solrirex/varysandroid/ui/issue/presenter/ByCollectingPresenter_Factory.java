/*
 * Supplies ByCollectingPresenter instances for Dagger: get and both static helpers build a new
 * presenter on each call, while create returns one shared factory, which works because the factory
 * holds no state or dependencies.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

public final class ByCollectingPresenter_Factory implements Factory<ByCollectingPresenter> {
  private static final ByCollectingPresenter_Factory INSTANCE = new ByCollectingPresenter_Factory();

  @Override
  public ByCollectingPresenter get() {
    return provideInstance();
  }

  public static ByCollectingPresenter provideInstance() {
    return new ByCollectingPresenter();
  }

  public static ByCollectingPresenter_Factory create() {
    return INSTANCE;
  }

  public static ByCollectingPresenter newByCollectingPresenter() {
    return new ByCollectingPresenter();
  }
}
