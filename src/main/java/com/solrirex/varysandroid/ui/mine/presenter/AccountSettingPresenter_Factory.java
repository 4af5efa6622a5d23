/*
 * Supplies AccountSettingPresenter instances for Dagger. get, provideInstance and
 * newAccountSettingPresenter each return a fresh presenter, while create returns the shared
 * stateless INSTANCE.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class AccountSettingPresenter_Factory implements Factory<AccountSettingPresenter> {
  private static final AccountSettingPresenter_Factory INSTANCE = new AccountSettingPresenter_Factory();

  @Override
  public AccountSettingPresenter get() {
    return provideInstance();
  }

  public static AccountSettingPresenter provideInstance() {
    return new AccountSettingPresenter();
  }

  public static AccountSettingPresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountSettingPresenter newAccountSettingPresenter() {
    return new AccountSettingPresenter();
  }
}
