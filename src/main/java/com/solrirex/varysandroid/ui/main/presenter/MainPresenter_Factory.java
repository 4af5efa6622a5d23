/*
 * Provides MainPresenter objects for dependency injection: create returns one shared factory,
 * while get, provideInstance and newMainPresenter each build a new presenter.
 */
package com.solrirex.varysandroid.ui.main.presenter;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();

  @Override
  public MainPresenter get() {
    return provideInstance();
  }

  public static MainPresenter provideInstance() {
    return new MainPresenter();
  }

  public static MainPresenter_Factory create() {
    return INSTANCE;
  }

  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}
