/*
 * Supplies CommonMaterialLibraryAdapter through Dagger's Factory interface. The single INSTANCE
 * returned by create builds a new adapter on each get call, and the static methods build one
 * directly.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class CommonMaterialLibraryAdapter_Factory implements Factory<CommonMaterialLibraryAdapter> {
  private static final CommonMaterialLibraryAdapter_Factory INSTANCE = new CommonMaterialLibraryAdapter_Factory();

  @Override
  public CommonMaterialLibraryAdapter get() {
    return provideInstance();
  }

  public static CommonMaterialLibraryAdapter provideInstance() {
    return new CommonMaterialLibraryAdapter();
  }

  public static CommonMaterialLibraryAdapter_Factory create() {
    return INSTANCE;
  }

  public static CommonMaterialLibraryAdapter newCommonMaterialLibraryAdapter() {
    return new CommonMaterialLibraryAdapter();
  }
}
