/*
 * Dagger factory for the generic GraphicVideoAdapter, where each request returns a new adapter
 * with the default type of -1.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class GraphicVideoAdapter_Factory<T> implements Factory<GraphicVideoAdapter<T>> {
  /**
   * Raw shared instance; one stateless object serves every type argument.
   */
  private static final GraphicVideoAdapter_Factory INSTANCE = new GraphicVideoAdapter_Factory<>();

  @Override
  public GraphicVideoAdapter<T> get() {
    return provideInstance();
  }

  public static <T> GraphicVideoAdapter<T> provideInstance() {
    return new GraphicVideoAdapter<>();
  }

  public static <T> GraphicVideoAdapter_Factory<T> create() {
    // The unchecked cast is harmless because the factory holds no state tied to T.
    return (GraphicVideoAdapter_Factory<T>) INSTANCE;
  }

  public static <T> GraphicVideoAdapter<T> newGraphicVideoAdapter() {
    return new GraphicVideoAdapter<>();
  }
}
