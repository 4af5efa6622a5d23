/*
 * Supplies ShareMaterialAdapter instances for dependency injection: create returns one shared
 * stateless factory, and get, provideInstance and newShareMaterialAdapter each build a new
 * adapter.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class ShareMaterialAdapter_Factory implements Factory<ShareMaterialAdapter> {
  private static final ShareMaterialAdapter_Factory INSTANCE = new ShareMaterialAdapter_Factory();

  @Override
  public ShareMaterialAdapter get() {
    return provideInstance();
  }

  public static ShareMaterialAdapter provideInstance() {
    return new ShareMaterialAdapter();
  }

  public static ShareMaterialAdapter_Factory create() {
    return INSTANCE;
  }

  public static ShareMaterialAdapter newShareMaterialAdapter() {
    return new ShareMaterialAdapter();
  }
}
