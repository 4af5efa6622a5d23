/*
 * Dagger factory for ShareMaterialPresenter: the presenter takes no constructor arguments, so one
 * shared factory instance is returned by create, while get, provideInstance and
 * newShareMaterialPresenter each build a fresh presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final  class ShareMaterialPresenter_Factory implements Factory<ShareMaterialPresenter> {
  private static final ShareMaterialPresenter_Factory INSTANCE = new ShareMaterialPresenter_Factory();

  @Override
  public ShareMaterialPresenter get() {
    return provideInstance();
  }

  public static ShareMaterialPresenter provideInstance() {
    return new ShareMaterialPresenter();
  }

  public static ShareMaterialPresenter_Factory create() {
    return INSTANCE;
  }

  public static ShareMaterialPresenter newShareMaterialPresenter() {
    return new ShareMaterialPresenter();
  }
}
