/*
 * Dagger factory for UploadMaterialPresenter: the presenter takes no constructor arguments, so
 * create returns one shared factory instance, while get, provideInstance and
 * newUploadMaterialPresenter each build a fresh presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final  class UploadMaterialPresenter_Factory implements Factory<UploadMaterialPresenter> {
  private static final UploadMaterialPresenter_Factory INSTANCE = new UploadMaterialPresenter_Factory();

  @Override
  public UploadMaterialPresenter get() {
    return provideInstance();
  }

  public static UploadMaterialPresenter provideInstance() {
    return new UploadMaterialPresenter();
  }

  public static UploadMaterialPresenter_Factory create() {
    return INSTANCE;
  }

  public static UploadMaterialPresenter newUploadMaterialPresenter() {
    return new UploadMaterialPresenter();
  }
}
