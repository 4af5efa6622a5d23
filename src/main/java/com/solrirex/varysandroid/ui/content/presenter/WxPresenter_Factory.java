/*
 * Supplies WxPresenter objects to the injector: create always returns one shared factory, while
 * get, provideInstance and newWxPresenter each construct a new presenter on every call.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class WxPresenter_Factory implements Factory<WxPresenter> {
  private static final WxPresenter_Factory INSTANCE = new WxPresenter_Factory();

  @Override
  public WxPresenter get() {
    return provideInstance();
  }

  public static WxPresenter provideInstance() {
    return new WxPresenter();
  }

  public static WxPresenter_Factory create() {
    return INSTANCE;
  }

  public static WxPresenter newWxPresenter() {
    return new WxPresenter();
  }
}
