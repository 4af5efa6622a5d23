/*
 * Supplies SelectionWritingAdapter to Dagger: get, provideInstance and newSelectionWritingAdapter
 * each construct a new adapter, while create returns the single shared factory, which holds no
 * state.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class SelectionWritingAdapter_Factory implements Factory<SelectionWritingAdapter> {
  private static final SelectionWritingAdapter_Factory INSTANCE = new SelectionWritingAdapter_Factory();

  @Override
  public SelectionWritingAdapter get() {
    return provideInstance();
  }

  public static SelectionWritingAdapter provideInstance() {
    return new SelectionWritingAdapter();
  }

  public static SelectionWritingAdapter_Factory create() {
    return INSTANCE;
  }

  public static SelectionWritingAdapter newSelectionWritingAdapter() {
    return new SelectionWritingAdapter();
  }
}
