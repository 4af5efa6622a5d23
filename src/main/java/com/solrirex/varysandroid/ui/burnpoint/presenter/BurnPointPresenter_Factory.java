/*
 * Supplies BurnPointPresenter through the Dagger Factory interface; get, provideInstance and
 * newBurnPointPresenter each return a new presenter, while create returns the one shared factory.
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import dagger.internal.Factory;

public final class BurnPointPresenter_Factory implements Factory<BurnPointPresenter> {
  private static final BurnPointPresenter_Factory INSTANCE = new BurnPointPresenter_Factory();

  @Override
  public BurnPointPresenter get() {
    return provideInstance();
  }

  public static BurnPointPresenter provideInstance() {
    return new BurnPointPresenter();
  }

  public static BurnPointPresenter_Factory create() {
    return INSTANCE;
  }

  public static BurnPointPresenter newBurnPointPresenter() {
    return new BurnPointPresenter();
  }
}
