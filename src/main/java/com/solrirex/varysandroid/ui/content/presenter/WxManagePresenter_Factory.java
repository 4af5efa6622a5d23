/*
 * Supplies WxManagePresenter instances for injection; each path calls the no-argument constructor.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class WxManagePresenter_Factory implements Factory<WxManagePresenter> {
  /**
   * One shared factory, returned by create().
   */
  private static final WxManagePresenter_Factory INSTANCE = new WxManagePresenter_Factory();

  @Override
  public WxManagePresenter get() {
    return provideInstance();
  }

  public static WxManagePresenter provideInstance() {
    return new WxManagePresenter();
  }

  public static WxManagePresenter_Factory create() {
    return INSTANCE;
  }

  public static WxManagePresenter newWxManagePresenter() {
    return new WxManagePresenter();
  }
}
