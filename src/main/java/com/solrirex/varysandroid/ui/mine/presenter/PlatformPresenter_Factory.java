/*
 * Supplies PlatformPresenter instances for injection: create returns a single shared factory, and
 * both get and newPlatformPresenter build a fresh presenter on each call.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class PlatformPresenter_Factory implements Factory<PlatformPresenter> {
  private static final PlatformPresenter_Factory INSTANCE = new PlatformPresenter_Factory();

  @Override
  public PlatformPresenter get() {
    return provideInstance();
  }

  public static PlatformPresenter provideInstance() {
    return new PlatformPresenter();
  }

  public static PlatformPresenter_Factory create() {
    return INSTANCE;
  }

  public static PlatformPresenter newPlatformPresenter() {
    return new PlatformPresenter();
  }
}
