/*
 * Supplies IntegralDetailsPresenter instances through Dagger's Factory interface. create always
 * returns one shared factory object. get, provideInstance and newIntegralDetailsPresenter each
 * construct a new presenter.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class IntegralDetailsPresenter_Factory
        implements Factory<IntegralDetailsPresenter> {
  private static final IntegralDetailsPresenter_Factory INSTANCE = new IntegralDetailsPresenter_Factory();

  @Override
  public IntegralDetailsPresenter get() {
    return provideInstance();
  }

  public static IntegralDetailsPresenter provideInstance() {
    return new IntegralDetailsPresenter();
  }

  public static IntegralDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static IntegralDetailsPresenter newIntegralDetailsPresenter() {
    return new IntegralDetailsPresenter();
  }
}
