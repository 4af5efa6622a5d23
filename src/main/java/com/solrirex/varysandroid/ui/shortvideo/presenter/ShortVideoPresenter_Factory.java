/*
 * Dagger factory for ShortVideoPresenter. With no constructor dependencies it shares one static
 * factory, and get, provideInstance and newShortVideoPresenter each return a fresh presenter.
 */
package com.solrirex.varysandroid.ui.shortvideo.presenter;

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
