/*
 * Supplies PreviewPresenter instances for injection: create returns one shared factory instance,
 * while get and newPreviewPresenter each construct a new presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
  private static final PreviewPresenter_Factory INSTANCE = new PreviewPresenter_Factory();

  @Override
  public PreviewPresenter get() {
    return provideInstance();
  }

  public static PreviewPresenter provideInstance() {
    return new PreviewPresenter();
  }

  public static PreviewPresenter_Factory create() {
    return INSTANCE;
  }

  public static PreviewPresenter newPreviewPresenter() {
    return new PreviewPresenter();
  }
}
