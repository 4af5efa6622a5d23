/*
 * Supplies ShortVideoDetailsPresenter objects to Dagger. create always returns the single static
 * factory, while get, provideInstance and newShortVideoDetailsPresenter each build a new
 * presenter, so presenters are not reused between calls.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class ShortVideoDetailsPresenter_Factory 
    implements Factory<ShortVideoDetailsPresenter> {
  private static final ShortVideoDetailsPresenter_Factory INSTANCE = new ShortVideoDetailsPresenter_Factory();

  @Override
  public ShortVideoDetailsPresenter get() {
    return provideInstance();
  }

  public static ShortVideoDetailsPresenter provideInstance() {
    return new ShortVideoDetailsPresenter();
  }

  public static ShortVideoDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ShortVideoDetailsPresenter newShortVideoDetailsPresenter() {
    return new ShortVideoDetailsPresenter();
  }
}
