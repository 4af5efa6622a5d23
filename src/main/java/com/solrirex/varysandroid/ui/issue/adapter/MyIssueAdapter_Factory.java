/*
 * A Dagger factory for MyIssueAdapter: every get() returns a new adapter, and create() returns the
 * one shared, stateless factory.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import dagger.internal.Factory;

public final class MyIssueAdapter_Factory implements Factory<MyIssueAdapter> {
  private static final MyIssueAdapter_Factory INSTANCE = new MyIssueAdapter_Factory();

  @Override
  public MyIssueAdapter get() {
    return provideInstance();
  }

  public static MyIssueAdapter provideInstance() {
    return new MyIssueAdapter();
  }

  public static MyIssueAdapter_Factory create() {
    return INSTANCE;
  }

  public static MyIssueAdapter newMyIssueAdapter() {
    return new MyIssueAdapter();
  }
}
