/*
 * Gives Dagger NewVideoPresenter instances through one stateless factory returned by create().
 * get(), provideInstance() and newNewVideoPresenter() each call the constructor, so each request
 * gets a separate presenter and HTTP client.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

public final class NewVideoPresenter_Factory implements Factory<NewVideoPresenter> {
  private static final NewVideoPresenter_Factory INSTANCE = new NewVideoPresenter_Factory();

  @Override
  public NewVideoPresenter get() {
    return provideInstance();
  }

  public static NewVideoPresenter provideInstance() {
    return new NewVideoPresenter();
  }

  public static NewVideoPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewVideoPresenter newNewVideoPresenter() {
    return new NewVideoPresenter();
  }
}
