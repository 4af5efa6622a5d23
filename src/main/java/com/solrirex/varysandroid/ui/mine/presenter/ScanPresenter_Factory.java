/*
 * Supplies ScanPresenter instances for injection: create returns a shared factory whose get, like
 * newScanPresenter, makes a new presenter per call.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private static final ScanPresenter_Factory INSTANCE = new ScanPresenter_Factory();

  @Override
  public ScanPresenter get() {
    return provideInstance();
  }

  public static ScanPresenter provideInstance() {
    return new ScanPresenter();
  }

  public static ScanPresenter_Factory create() {
    return INSTANCE;
  }

  public static ScanPresenter newScanPresenter() {
    return new ScanPresenter();
  }
}
