/*
 * Supplies WxIssueAdapter instances for dependency injection. create returns one shared factory,
 * and get, provideInstance and newWxIssueAdapter each build a new adapter on every call.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class WxIssueAdapter_Factory implements Factory<WxIssueAdapter> {
  private static final WxIssueAdapter_Factory INSTANCE = new WxIssueAdapter_Factory();

  @Override
  public WxIssueAdapter get() {
    return provideInstance();
  }

  public static WxIssueAdapter provideInstance() {
    return new WxIssueAdapter();
  }

  public static WxIssueAdapter_Factory create() {
    return INSTANCE;
  }

  public static WxIssueAdapter newWxIssueAdapter() {
    return new WxIssueAdapter();
  }
}
