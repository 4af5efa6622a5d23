/*
 * Factory for MyIssuePresenter: one stateless INSTANCE is reused, and each get, provideInstance or
 * newMyIssuePresenter call builds a new presenter starting at page 1.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

public final class MyIssuePresenter_Factory implements Factory<MyIssuePresenter> {
  private static final MyIssuePresenter_Factory INSTANCE = new MyIssuePresenter_Factory();

  @Override
  public MyIssuePresenter get() {
    return provideInstance();
  }

  public static MyIssuePresenter provideInstance() {
    return new MyIssuePresenter();
  }

  public static MyIssuePresenter_Factory create() {
    return INSTANCE;
  }

  public static MyIssuePresenter newMyIssuePresenter() {
    return new MyIssuePresenter();
  }
}
