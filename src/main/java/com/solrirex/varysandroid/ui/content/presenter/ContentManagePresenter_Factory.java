package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

/**
 * Supplies ContentManagePresenter instances. create() returns one shared factory; get() and the
 * static methods build a new presenter on every call.
 */
public final class ContentManagePresenter_Factory implements Factory<ContentManagePresenter> {
  @Override
  public ContentManagePresenter get() {
    return provideInstance();
  }

  public static ContentManagePresenter provideInstance() {
    return new ContentManagePresenter();
  }

  public static ContentManagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentManagePresenter newContentManagePresenter() {
    return new ContentManagePresenter();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ContentManagePresenter_Factory INSTANCE = new ContentManagePresenter_Factory();
  }
}
