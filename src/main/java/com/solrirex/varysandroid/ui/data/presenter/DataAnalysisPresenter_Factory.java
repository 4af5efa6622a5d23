/*
 * Supplies DataAnalysisPresenter instances to the Dagger graph through one shared factory; every
 * path ends in the no-argument constructor, so each request yields a new presenter.
 */
package com.solrirex.varysandroid.ui.data.presenter;

import dagger.internal.Factory;

public final class DataAnalysisPresenter_Factory implements Factory<DataAnalysisPresenter> {
  private static final DataAnalysisPresenter_Factory INSTANCE = new DataAnalysisPresenter_Factory();

  @Override
  public DataAnalysisPresenter get() {
    return provideInstance();
  }

  public static DataAnalysisPresenter provideInstance() {
    return new DataAnalysisPresenter();
  }

  /**
   * Returns the shared INSTANCE, which is possible because the factory holds no state.
   */
  public static DataAnalysisPresenter_Factory create() {
    return INSTANCE;
  }

  public static DataAnalysisPresenter newDataAnalysisPresenter() {
    return new DataAnalysisPresenter();
  }
}
