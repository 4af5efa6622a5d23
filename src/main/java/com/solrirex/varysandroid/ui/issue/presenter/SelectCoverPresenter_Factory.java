/*
 * Supplies SelectCoverPresenter instances as a Dagger Factory: create always returns the same
 * factory object, while get, provideInstance and newSelectCoverPresenter each build a new
 * presenter.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

/**
 * 功能: 选择封面
 */
public final class SelectCoverPresenter_Factory implements Factory<SelectCoverPresenter> {

  private static final SelectCoverPresenter_Factory INSTANCE = new SelectCoverPresenter_Factory();

  @Override
  public SelectCoverPresenter get() {
    return provideInstance();
  }

  public static SelectCoverPresenter provideInstance() {
    return new SelectCoverPresenter();
  }

  public static SelectCoverPresenter_Factory create() {
    return INSTANCE;
  }

  public static SelectCoverPresenter newSelectCoverPresenter() {
    return new SelectCoverPresenter();
  }
}
