/*
 * Supplies BurnDetailPresenter through the Dagger Factory interface; get, provideInstance and
 * newBurnDetailPresenter each return a new presenter, while create returns the one shared factory.
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import dagger.internal.Factory;

public final class BurnDetailPresenter_Factory implements Factory<BurnDetailPresenter> {
  private static final BurnDetailPresenter_Factory INSTANCE = new BurnDetailPresenter_Factory();

  @Override
  public BurnDetailPresenter get() {
    return provideInstance();
  }

  public static BurnDetailPresenter provideInstance() {
    return new BurnDetailPresenter();
  }

  public static BurnDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static BurnDetailPresenter newBurnDetailPresenter() {
    return new BurnDetailPresenter();
  }
}
