/*
 * Supplies WxFailedPresenter instances for injection; each path calls the no-argument constructor.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class WxFailedPresenter_Factory implements Factory<WxFailedPresenter> {
  /**
   * One shared factory, returned by create().
   */
  private static final WxFailedPresenter_Factory INSTANCE = new WxFailedPresenter_Factory();

  @Override
  public WxFailedPresenter get() {
    return provideInstance();
  }

  public static WxFailedPresenter provideInstance() {
    return new WxFailedPresenter();
  }

  public static WxFailedPresenter_Factory create() {
    return INSTANCE;
  }

  public static WxFailedPresenter newWxFailedPresenter() {
    return new WxFailedPresenter();
  }
}
