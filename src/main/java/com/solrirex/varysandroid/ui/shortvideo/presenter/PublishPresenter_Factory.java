/*
 * Dagger factory for PublishPresenter. The presenter has no dependencies, so one shared static
 * factory serves every caller, and each get call builds a new presenter.
 */
package com.solrirex.varysandroid.ui.shortvideo.presenter;

import dagger.internal.Factory;

public final class PublishPresenter_Factory implements Factory<PublishPresenter> {
  private static final PublishPresenter_Factory INSTANCE = new PublishPresenter_Factory();

  @Override
  public PublishPresenter get() {
    return provideInstance();
  }

  public static PublishPresenter provideInstance() {
    return new PublishPresenter();
  }

  public static PublishPresenter_Factory create() {
    return INSTANCE;
  }

  public static PublishPresenter newPublishPresenter() {
    return new PublishPresenter();
  }
}
