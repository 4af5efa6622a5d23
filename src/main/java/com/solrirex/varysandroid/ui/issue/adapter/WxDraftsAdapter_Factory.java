package com.solrirex.varysandroid.ui.issue.adapter;

import dagger.internal.Factory;

/**
 * Supplies WxDraftsAdapter instances to dependency injection. Every get call on the shared
 * INSTANCE factory creates a new adapter rather than reusing one.
 */
public final class WxDraftsAdapter_Factory implements Factory<WxDraftsAdapter> {
  private static final WxDraftsAdapter_Factory INSTANCE = new WxDraftsAdapter_Factory();

  @Override
  public WxDraftsAdapter get() {
    return provideInstance();
  }

  public static WxDraftsAdapter provideInstance() {
    return new WxDraftsAdapter();
  }

  public static WxDraftsAdapter_Factory create() {
    return INSTANCE;
  }

  public static WxDraftsAdapter newWxDraftsAdapter() {
    return new WxDraftsAdapter();
  }
}
