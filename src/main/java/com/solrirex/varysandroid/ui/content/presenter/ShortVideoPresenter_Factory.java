/*
 * Supplies ShortVideoPresenter objects to Dagger. create hands out the single static factory,
 * while get, provideInstance and newShortVideoPresenter each build a new presenter.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class ShortVideoPresenter_Factory implements Factory<ShortVideoPresenter> {
  private static final ShortVideoPresenter_Factory INSTANCE = new ShortVideoPresenter_Factory();

  @Override
  public ShortVideoPresenter get() {
    return provideInstance();
  }

  public static ShortVideoPresenter provideInstance() {
    return new ShortVideoPresenter();
  }

  public static ShortVideoPresenter_Factory create() {
    return INSTANCE;
  }

  public static ShortVideoPresenter newShortVideoPresenter() {
    return new ShortVideoPresenter();
  }
}
