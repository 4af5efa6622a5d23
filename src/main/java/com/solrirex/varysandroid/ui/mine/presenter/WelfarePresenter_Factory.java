/*
 * Dagger factory for WelfarePresenter: the presenter takes no constructor arguments, so create
 * returns one shared factory instance, while get, provideInstance and newWelfarePresenter each
 * build a fresh presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final  class WelfarePresenter_Factory implements Factory<WelfarePresenter> {
  private static final WelfarePresenter_Factory INSTANCE = new WelfarePresenter_Factory();

  @Override
  public WelfarePresenter get() {
    return provideInstance();
  }

  public static WelfarePresenter provideInstance() {
    return new WelfarePresenter();
  }

  public static WelfarePresenter_Factory create() {
    return INSTANCE;
  }

  public static WelfarePresenter newWelfarePresenter() {
    return new WelfarePresenter();
  }
}
