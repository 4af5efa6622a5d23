/*
 * Gives WxNextActivity its presenter: injectMembers takes a WxNextPresenter from the provider and
 * passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.presenter.WxNextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxNextActivity_MembersInjector implements MembersInjector<WxNextActivity> {
  private final Provider<WxNextPresenter> mPresenterProvider;

  public WxNextActivity_MembersInjector(Provider<WxNextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WxNextActivity> create(
      Provider<WxNextPresenter> mPresenterProvider) {
    return new WxNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WxNextActivity instance) {
    // Each call runs provider.get(), so whether activities share one presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
