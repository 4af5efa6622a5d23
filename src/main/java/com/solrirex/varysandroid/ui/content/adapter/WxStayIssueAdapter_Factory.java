/*
 * Supplies WxStayIssueAdapter objects to Dagger through one shared factory that create returns;
 * get, provideInstance and newWxStayIssueAdapter each build a fresh adapter with its no-argument
 * constructor.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class WxStayIssueAdapter_Factory implements Factory<WxStayIssueAdapter> {
  /**
   * Holds no state, so this single instance can back every injection point.
   */
  private static final WxStayIssueAdapter_Factory INSTANCE = new WxStayIssueAdapter_Factory();

  @Override
  public WxStayIssueAdapter get() {
    return provideInstance();
  }

  public static WxStayIssueAdapter provideInstance() {
    return new WxStayIssueAdapter();
  }

  public static WxStayIssueAdapter_Factory create() {
    return INSTANCE;
  }

  public static WxStayIssueAdapter newWxStayIssueAdapter() {
    return new WxStayIssueAdapter();
  }
}
