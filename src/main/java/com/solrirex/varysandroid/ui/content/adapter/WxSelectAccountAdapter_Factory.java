/*
 * Supplies WxSelectAccountAdapter instances for dependency injection. create returns a single
 * shared factory, and get, provideInstance and newWxSelectAccountAdapter each construct a new
 * adapter on every call.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class WxSelectAccountAdapter_Factory implements Factory<WxSelectAccountAdapter> {
  private static final WxSelectAccountAdapter_Factory INSTANCE = new WxSelectAccountAdapter_Factory();

  @Override
  public WxSelectAccountAdapter get() {
    return provideInstance();
  }

  public static WxSelectAccountAdapter provideInstance() {
    return new WxSelectAccountAdapter();
  }

  public static WxSelectAccountAdapter_Factory create() {
    return INSTANCE;
  }

  public static WxSelectAccountAdapter newWxSelectAccountAdapter() {
    return new WxSelectAccountAdapter();
  }
}
