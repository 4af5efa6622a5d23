/*
 * Dagger factory for the generic ContentManageAdapter, where every call returns a new adapter.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class ContentManageAdapter_Factory<T> implements Factory<ContentManageAdapter<T>> {
  /**
   * Held as a raw type so that one object can serve every type argument.
   */
  private static final ContentManageAdapter_Factory INSTANCE = new ContentManageAdapter_Factory<>();

  @Override
  public ContentManageAdapter<T> get() {
    return provideInstance();
  }

  public static <T> ContentManageAdapter<T> provideInstance() {
    return new ContentManageAdapter<>();
  }

  public static <T> ContentManageAdapter_Factory<T> create() {
    // The unchecked cast is harmless because the shared factory has no fields that depend on T.
    return (ContentManageAdapter_Factory<T>) INSTANCE;
  }

  public static <T> ContentManageAdapter<T> newContentManageAdapter() {
    return new ContentManageAdapter<>();
  }
}
