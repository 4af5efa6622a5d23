/*
 * Supplies DataPresenter instances to the Dagger graph; the shared stateless factory and both
 * static helpers call the constructor directly, so each request yields a new presenter.
 */
package com.solrirex.varysandroid.ui.data.presenter;

import dagger.internal.Factory;

public final class DataPresenter_Factory implements Factory<DataPresenter> {
  private static final DataPresenter_Factory INSTANCE = new DataPresenter_Factory();

  @Override
  public DataPresenter get() {
    return provideInstance();
  }

  /**
   * Shares the package with DataPresenter, which lets it reach the package-private constructor.
   */
  public static DataPresenter provideInstance() {
    return new DataPresenter();
  }

  public static DataPresenter_Factory create() {
    return INSTANCE;
  }

  public static DataPresenter newDataPresenter() {
    return new DataPresenter();
  }
}
