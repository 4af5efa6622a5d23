package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class LocalDraftsPresenter_Factory implements Factory<LocalDraftsPresenter> {
  @Override
  public LocalDraftsPresenter get() {
    return provideInstance();
  }

  public static LocalDraftsPresenter provideInstance() {
    return new LocalDraftsPresenter();
  }

  public static LocalDraftsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDraftsPresenter newLocalDraftsPresenter() {
    return new LocalDraftsPresenter();
  }

  private static final class InstanceHolder {
    private static final LocalDraftsPresenter_Factory INSTANCE = new LocalDraftsPresenter_Factory();
  }
}
