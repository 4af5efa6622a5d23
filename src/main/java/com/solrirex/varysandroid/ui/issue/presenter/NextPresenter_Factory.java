/*
 * Supplies NextPresenter instances as a Dagger Factory: create returns one shared factory, and
 * each get, provideInstance or newNextPresenter call builds a new presenter.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

/**
 * 功能: 新增图文
 */
public final class NextPresenter_Factory implements Factory<NextPresenter> {

  private static final NextPresenter_Factory INSTANCE = new NextPresenter_Factory();

  @Override
  public NextPresenter get() {
    return provideInstance();
  }

  public static NextPresenter provideInstance() {
    return new NextPresenter();
  }

  public static NextPresenter_Factory create() {
    return INSTANCE;
  }

  public static NextPresenter newNextPresenter() {
    return new NextPresenter();
  }
}
