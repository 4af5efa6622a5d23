/*
 * Supplies MaterialSearchPresenter objects through the dagger Factory interface. A single shared
 * factory comes from create(), while get(), provideInstance() and newMaterialSearchPresenter()
 * each construct a new presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class MaterialSearchPresenter_Factory implements Factory<MaterialSearchPresenter> {
  private static final MaterialSearchPresenter_Factory INSTANCE = new MaterialSearchPresenter_Factory();

  @Override
  public MaterialSearchPresenter get() {
    return provideInstance();
  }

  public static MaterialSearchPresenter provideInstance() {
    return new MaterialSearchPresenter();
  }

  public static MaterialSearchPresenter_Factory create() {
    return INSTANCE;
  }

  public static MaterialSearchPresenter newMaterialSearchPresenter() {
    return new MaterialSearchPresenter();
  }
}
