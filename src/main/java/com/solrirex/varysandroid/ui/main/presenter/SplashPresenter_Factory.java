/*
 * Supplies SplashPresenter objects to the injector: the factory is a single static instance
 * returned by create, but get, provideInstance and newSplashPresenter return a fresh presenter on
 * every call.
 */
package com.solrirex.varysandroid.ui.main.presenter;

import dagger.internal.Factory;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private static final SplashPresenter_Factory INSTANCE = new SplashPresenter_Factory();

  @Override
  public SplashPresenter get() {
    return provideInstance();
  }

  public static SplashPresenter provideInstance() {
    return new SplashPresenter();
  }

  public static SplashPresenter_Factory create() {
    return INSTANCE;
  }

  public static SplashPresenter newSplashPresenter() {
    return new SplashPresenter();
  }
}
