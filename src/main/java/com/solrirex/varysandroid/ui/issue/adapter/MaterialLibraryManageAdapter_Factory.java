/*
 * A Dagger factory for MaterialLibraryManageAdapter: get() and the static builders each return a
 * new adapter, and create() returns the single stateless factory instance.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import dagger.internal.Factory;

public final class MaterialLibraryManageAdapter_Factory implements Factory<MaterialLibraryManageAdapter> {
  private static final MaterialLibraryManageAdapter_Factory INSTANCE = new MaterialLibraryManageAdapter_Factory();

  @Override
  public MaterialLibraryManageAdapter get() {
    return provideInstance();
  }

  public static MaterialLibraryManageAdapter provideInstance() {
    return new MaterialLibraryManageAdapter();
  }

  public static MaterialLibraryManageAdapter_Factory create() {
    return INSTANCE;
  }

  public static MaterialLibraryManageAdapter newMaterialLibraryManageAdapter() {
    return new MaterialLibraryManageAdapter();
  }
}
