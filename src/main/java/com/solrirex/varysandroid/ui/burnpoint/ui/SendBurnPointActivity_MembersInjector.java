/*
 * Fills SendBurnPointActivity's presenter. On each injectMembers call, the Provider given to the
 * constructor or to create is asked for a BurnPointPresenter. That instance is handed to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter field.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.burnpoint.presenter.BurnPointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendBurnPointActivity_MembersInjector implements MembersInjector<SendBurnPointActivity> {
  private final Provider<BurnPointPresenter> mPresenterProvider;

  public SendBurnPointActivity_MembersInjector(Provider<BurnPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendBurnPointActivity> create(
      Provider<BurnPointPresenter> mPresenterProvider) {
    return new SendBurnPointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendBurnPointActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
