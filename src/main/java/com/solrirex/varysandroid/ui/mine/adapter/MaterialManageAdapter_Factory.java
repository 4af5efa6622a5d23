/*
 * Supplies MaterialManageAdapter instances through Dagger's Factory interface. create() returns
 * one shared stateless factory, and get(), provideInstance() and newMaterialManageAdapter() each
 * construct a new adapter.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class MaterialManageAdapter_Factory implements Factory<MaterialManageAdapter> {
  private static final MaterialManageAdapter_Factory INSTANCE = new MaterialManageAdapter_Factory();

  @Override
  public MaterialManageAdapter get() {
    return provideInstance();
  }

  public static MaterialManageAdapter provideInstance() {
    return new MaterialManageAdapter();
  }

  public static MaterialManageAdapter_Factory create() {
    return INSTANCE;
  }

  public static MaterialManageAdapter newMaterialManageAdapter() {
    return new MaterialManageAdapter();
  }
}
