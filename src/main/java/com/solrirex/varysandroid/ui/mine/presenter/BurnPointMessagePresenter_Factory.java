/*
 * Supplies BurnPointMessagePresenter instances for Dagger. get, provideInstance and
 * newBurnPointMessagePresenter each return a new presenter; create returns the one stateless
 * INSTANCE.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class BurnPointMessagePresenter_Factory implements Factory<BurnPointMessagePresenter> {
  private static final BurnPointMessagePresenter_Factory INSTANCE = new BurnPointMessagePresenter_Factory();

  @Override
  public BurnPointMessagePresenter get() {
    return provideInstance();
  }

  public static BurnPointMessagePresenter provideInstance() {
    return new BurnPointMessagePresenter();
  }

  public static BurnPointMessagePresenter_Factory create() {
    return INSTANCE;
  }

  public static BurnPointMessagePresenter newBurnPointMessagePresenter() {
    return new BurnPointMessagePresenter();
  }
}
