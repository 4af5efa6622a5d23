/*
 * Supplies SelectPublishedPresenter objects for injection. get() and both static builders each
 * return a new presenter, while create() returns one factory shared by all callers.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class SelectPublishedPresenter_Factory implements Factory<SelectPublishedPresenter> {
  @Override
  public SelectPublishedPresenter get() {
    return provideInstance();
  }

  public static SelectPublishedPresenter provideInstance() {
    return new SelectPublishedPresenter();
  }

  public static SelectPublishedPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectPublishedPresenter newSelectPublishedPresenter() {
    return new SelectPublishedPresenter();
  }

  /**
   * With this holder idiom, INSTANCE is built only when create() first uses the class.
   */
  private static final class InstanceHolder {
    private static final SelectPublishedPresenter_Factory INSTANCE = new SelectPublishedPresenter_Factory();
  }
}
