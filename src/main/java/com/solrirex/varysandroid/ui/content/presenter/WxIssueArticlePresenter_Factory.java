/*
 * Supplies WxIssueArticlePresenter instances for injection by calling its no-argument
 * package-private constructor; create() returns the one shared factory.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class WxIssueArticlePresenter_Factory implements Factory<WxIssueArticlePresenter> {
  /**
   * Built once, when the class loads.
   */
  private static final WxIssueArticlePresenter_Factory INSTANCE =
      new WxIssueArticlePresenter_Factory();

  @Override
  public WxIssueArticlePresenter get() {
    return provideInstance();
  }

  public static WxIssueArticlePresenter provideInstance() {
    return new WxIssueArticlePresenter();
  }

  public static WxIssueArticlePresenter_Factory create() {
    return INSTANCE;
  }

  public static WxIssueArticlePresenter newWxIssueArticlePresenter() {
    return new WxIssueArticlePresenter();
  }
}
