/*
 * Dagger factory for BuyMaterialPresenter: create always returns one shared factory object, while
 * get, provideInstance and newBuyMaterialPresenter each build a new presenter with the no-argument
 * constructor, so nothing is cached.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class BuyMaterialPresenter_Factory implements Factory<BuyMaterialPresenter> {
  private static final BuyMaterialPresenter_Factory INSTANCE = new BuyMaterialPresenter_Factory();

  @Override
  public BuyMaterialPresenter get() {
    return provideInstance();
  }

  public static BuyMaterialPresenter provideInstance() {
    return new BuyMaterialPresenter();
  }

  public static BuyMaterialPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuyMaterialPresenter newBuyMaterialPresenter() {
    return new BuyMaterialPresenter();
  }
}
