/*
 * Supplies MaterialManagePresenter objects through the dagger Factory interface. A single shared
 * factory comes from create(), while get(), provideInstance() and newMaterialManagePresenter()
 * each construct a new presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class MaterialManagePresenter_Factory implements Factory<MaterialManagePresenter> {
  private static final MaterialManagePresenter_Factory INSTANCE = new MaterialManagePresenter_Factory();

  @Override
  public MaterialManagePresenter get() {
    return provideInstance();
  }

  public static MaterialManagePresenter provideInstance() {
    return new MaterialManagePresenter();
  }

  public static MaterialManagePresenter_Factory create() {
    return INSTANCE;
  }

  public static MaterialManagePresenter newMaterialManagePresenter() {
    return new MaterialManagePresenter();
  }
}
