/*
 * Supplies PushStateAdapter to Dagger for any element type: get and both static builders create a
 * new adapter each time, while create hands back one shared factory instance, reused for every
 * type argument since it keeps no state.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class PushStateAdapter_Factory<T> implements Factory<PushStateAdapter<T>> {
  private static final PushStateAdapter_Factory INSTANCE = new PushStateAdapter_Factory();

  @Override
  public PushStateAdapter<T> get() {
    return provideInstance();
  }

  public static <T> PushStateAdapter<T> provideInstance() {
    return new PushStateAdapter<T>();
  }

  public static <T> PushStateAdapter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T> PushStateAdapter<T> newPushStateAdapter() {
    return new PushStateAdapter<T>();
  }
}
