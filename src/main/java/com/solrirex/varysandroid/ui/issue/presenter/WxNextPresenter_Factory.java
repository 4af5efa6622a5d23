/*
 * Supplies WxNextPresenter instances for dependency injection. The presenter has no constructor
 * arguments, so every path here simply calls its no-argument constructor.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

public final class WxNextPresenter_Factory implements Factory<WxNextPresenter> {
  /**
   * A single shared factory is enough because it holds no state.
   */
  private static final WxNextPresenter_Factory INSTANCE = new WxNextPresenter_Factory();

  @Override
  public WxNextPresenter get() {
    return provideInstance();
  }

  public static WxNextPresenter provideInstance() {
    return new WxNextPresenter();
  }

  public static WxNextPresenter_Factory create() {
    return INSTANCE;
  }

  public static WxNextPresenter newWxNextPresenter() {
    return new WxNextPresenter();
  }
}
