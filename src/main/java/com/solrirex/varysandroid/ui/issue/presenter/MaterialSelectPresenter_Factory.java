/*
 * Provides MaterialSelectPresenter for Dagger through one shared, stateless factory INSTANCE;
 * every get, provideInstance or newMaterialSelectPresenter call returns a new presenter with its
 * own paging fields at page 1.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

public final class MaterialSelectPresenter_Factory implements Factory<MaterialSelectPresenter> {
  private static final MaterialSelectPresenter_Factory INSTANCE =
      new MaterialSelectPresenter_Factory();

  @Override
  public MaterialSelectPresenter get() {
    return provideInstance();
  }

  public static MaterialSelectPresenter provideInstance() {
    return new MaterialSelectPresenter();
  }

  public static MaterialSelectPresenter_Factory create() {
    return INSTANCE;
  }

  public static MaterialSelectPresenter newMaterialSelectPresenter() {
    return new MaterialSelectPresenter();
  }
}
