/*
 * Dagger factory for MaterialLibraryManagePresenter: a single stateless INSTANCE is shared, and
 * get, provideInstance and newMaterialLibraryManagePresenter each construct a fresh presenter, so
 * each one builds its own request map in its constructor.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

public final class MaterialLibraryManagePresenter_Factory implements Factory<MaterialLibraryManagePresenter> {
  private static final MaterialLibraryManagePresenter_Factory INSTANCE = new MaterialLibraryManagePresenter_Factory();

  @Override
  public MaterialLibraryManagePresenter get() {
    return provideInstance();
  }

  public static MaterialLibraryManagePresenter provideInstance() {
    return new MaterialLibraryManagePresenter();
  }

  public static MaterialLibraryManagePresenter_Factory create() {
    return INSTANCE;
  }

  public static MaterialLibraryManagePresenter newMaterialLibraryManagePresenter() {
    return new MaterialLibraryManagePresenter();
  }
}
