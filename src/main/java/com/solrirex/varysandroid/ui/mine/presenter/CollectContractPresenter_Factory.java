/*
 * Dagger factory for CollectContractPresenter: create always returns the single cached factory,
 * while get, provideInstance and newCollectContractPresenter each return a new presenter, so every
 * injection gets its own instance.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class CollectContractPresenter_Factory implements Factory<CollectContractPresenter> {
  private static final CollectContractPresenter_Factory INSTANCE = new CollectContractPresenter_Factory();

  @Override
  public CollectContractPresenter get() {
    return provideInstance();
  }

  public static CollectContractPresenter provideInstance() {
    return new CollectContractPresenter();
  }

  public static CollectContractPresenter_Factory create() {
    return INSTANCE;
  }

  public static CollectContractPresenter newCollectContractPresenter() {
    return new CollectContractPresenter();
  }
}
