/*
 * Injects the activity's presenter through Dagger: create wraps a Provider, and injectMembers
 * takes one NewImageTextPresenter from it and stores it through BaseActivity's injector. Each call
 * to injectMembers calls get() again, so whether instances are shared depends on the provider's
 * scope.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.presenter.NewImageTextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxSendByActivity_MembersInjector implements MembersInjector<WxSendByActivity> {
  private final Provider<NewImageTextPresenter> mPresenterProvider;

  public WxSendByActivity_MembersInjector(Provider<NewImageTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WxSendByActivity> create(
      Provider<NewImageTextPresenter> mPresenterProvider) {
    return new WxSendByActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WxSendByActivity instance) {
    // Only the presenter is injected; every other field is set by the activity itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
