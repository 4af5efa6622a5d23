/*
 * A Dagger factory for MaterialSelectAdapter of any element type. get() and both static builders
 * create a new adapter, and create() returns one shared factory for every T, since the factory
 * keeps no state.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import dagger.internal.Factory;

public final class MaterialSelectAdapter_Factory<T> implements Factory<MaterialSelectAdapter<T>> {
  private static final MaterialSelectAdapter_Factory INSTANCE = new MaterialSelectAdapter_Factory();

  @Override
  public MaterialSelectAdapter<T> get() {
    return provideInstance();
  }

  public static <T> MaterialSelectAdapter<T> provideInstance() {
    return new MaterialSelectAdapter<T>();
  }

  public static <T> MaterialSelectAdapter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T> MaterialSelectAdapter<T> newMaterialSelectAdapter() {
    return new MaterialSelectAdapter<T>();
  }
}
