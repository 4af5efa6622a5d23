/*
 * Supplies NewImageTextPresenter instances to Dagger through one shared factory object returned by
 * create(). Its get() and both static helpers each build a fresh presenter on every call.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

public final class NewImageTextPresenter_Factory implements Factory<NewImageTextPresenter> {
  private static final NewImageTextPresenter_Factory INSTANCE = new NewImageTextPresenter_Factory();

  @Override
  public NewImageTextPresenter get() {
    return provideInstance();
  }

  public static NewImageTextPresenter provideInstance() {
    return new NewImageTextPresenter();
  }

  public static NewImageTextPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewImageTextPresenter newNewImageTextPresenter() {
    return new NewImageTextPresenter();
  }
}
