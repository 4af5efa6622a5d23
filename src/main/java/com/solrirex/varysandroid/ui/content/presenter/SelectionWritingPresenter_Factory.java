/*
 * Supplies SelectionWritingPresenter objects to Dagger. create returns one shared factory
 * instance, while get, provideInstance and newSelectionWritingPresenter each build a new presenter
 * with the no-argument constructor, so no presenter is reused between calls.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class SelectionWritingPresenter_Factory implements Factory<SelectionWritingPresenter> {
  private static final SelectionWritingPresenter_Factory INSTANCE = new SelectionWritingPresenter_Factory();

  @Override
  public SelectionWritingPresenter get() {
    return provideInstance();
  }

  public static SelectionWritingPresenter provideInstance() {
    return new SelectionWritingPresenter();
  }

  public static SelectionWritingPresenter_Factory create() {
    return INSTANCE;
  }

  public static SelectionWritingPresenter newSelectionWritingPresenter() {
    return new SelectionWritingPresenter();
  }
}
