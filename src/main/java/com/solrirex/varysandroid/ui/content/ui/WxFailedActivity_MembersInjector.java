/*
 * Supplies the activity's presenter: injectMembers takes a WxFailedPresenter from the provider and
 * passes it to the base activity's injector, which sets the mPresenter field.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.presenter.WxFailedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxFailedActivity_MembersInjector implements MembersInjector<WxFailedActivity> {
  private final Provider<WxFailedPresenter> mPresenterProvider;

  public WxFailedActivity_MembersInjector(Provider<WxFailedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WxFailedActivity> create(
      Provider<WxFailedPresenter> mPresenterProvider) {
    return new WxFailedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WxFailedActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
