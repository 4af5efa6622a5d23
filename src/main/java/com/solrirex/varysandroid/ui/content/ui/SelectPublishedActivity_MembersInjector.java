/*
 * Fills the presenter of a SelectPublishedActivity. create wraps a presenter Provider, and each
 * injectMembers call asks that provider for an instance and passes it to the base-activity
 * injector, so the activity must be injected before it uses its presenter.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.presenter.SelectPublishedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPublishedActivity_MembersInjector implements MembersInjector<SelectPublishedActivity> {
  private final Provider<SelectPublishedPresenter> mPresenterProvider;

  public SelectPublishedActivity_MembersInjector(
      Provider<SelectPublishedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectPublishedActivity> create(
      Provider<SelectPublishedPresenter> mPresenterProvider) {
    return new SelectPublishedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectPublishedActivity instance) {
    // The provider is asked again on every call, so whether two activities share a presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
