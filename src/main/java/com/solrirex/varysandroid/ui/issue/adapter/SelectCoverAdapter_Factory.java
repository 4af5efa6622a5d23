/*
 * A Dagger factory for SelectCoverAdapter: get() builds a new adapter through the package-private
 * constructor, and create() returns the one shared factory.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import dagger.internal.Factory;

public final class SelectCoverAdapter_Factory implements Factory<SelectCoverAdapter> {
  private static final SelectCoverAdapter_Factory INSTANCE = new SelectCoverAdapter_Factory();

  @Override
  public SelectCoverAdapter get() {
    return provideInstance();
  }

  public static SelectCoverAdapter provideInstance() {
    return new SelectCoverAdapter();
  }

  public static SelectCoverAdapter_Factory create() {
    return INSTANCE;
  }

  public static SelectCoverAdapter newSelectCoverAdapter() {
    return new SelectCoverAdapter();
  }
}
