package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.AccountSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives an AccountSettingActivity its presenter. Each call to injectMembers takes one instance
 * from the provider and sets it on BaseActivity's mPresenter field; create wraps the constructor.
 */
public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<AccountSettingPresenter> mPresenterProvider;

  public AccountSettingActivity_MembersInjector(
      Provider<AccountSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSettingActivity> create(
      Provider<AccountSettingPresenter> mPresenterProvider) {
    return new AccountSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // This is the only field set here, because the activity declares no @Inject fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
