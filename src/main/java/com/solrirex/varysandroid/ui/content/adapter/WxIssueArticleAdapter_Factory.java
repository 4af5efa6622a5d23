/*
 * Supplies WxIssueArticleAdapter instances for dependency injection. create hands out one shared
 * factory, while get, provideInstance and newWxIssueArticleAdapter each construct a new adapter on
 * every call.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class WxIssueArticleAdapter_Factory implements Factory<WxIssueArticleAdapter> {
  private static final WxIssueArticleAdapter_Factory INSTANCE = new WxIssueArticleAdapter_Factory();

  @Override
  public WxIssueArticleAdapter get() {
    return provideInstance();
  }

  public static WxIssueArticleAdapter provideInstance() {
    return new WxIssueArticleAdapter();
  }

  public static WxIssueArticleAdapter_Factory create() {
    return INSTANCE;
  }

  public static WxIssueArticleAdapter newWxIssueArticleAdapter() {
    return new WxIssueArticleAdapter();
  }
}
