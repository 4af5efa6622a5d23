/*
 * Supplies BuyMaterialDetailsPresenter instances for Dagger. get, provideInstance and
 * newBuyMaterialDetailsPresenter each build a new presenter with its own params object; create
 * returns the shared INSTANCE.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class BuyMaterialDetailsPresenter_Factory implements Factory<BuyMaterialDetailsPresenter> {
  private static final BuyMaterialDetailsPresenter_Factory INSTANCE = new BuyMaterialDetailsPresenter_Factory();

  @Override
  public BuyMaterialDetailsPresenter get() {
    return provideInstance();
  }

  public static BuyMaterialDetailsPresenter provideInstance() {
    return new BuyMaterialDetailsPresenter();
  }

  public static BuyMaterialDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuyMaterialDetailsPresenter newBuyMaterialDetailsPresenter() {
    return new BuyMaterialDetailsPresenter();
  }
}
