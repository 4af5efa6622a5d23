/*
 * Supplies AccountManagePresenter instances for Dagger. get, provideInstance and
 * newAccountManagePresenter each build a new presenter. create returns the single stateless
 * factory held in INSTANCE.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class AccountManagePresenter_Factory implements Factory<AccountManagePresenter> {
  private static final AccountManagePresenter_Factory INSTANCE = new AccountManagePresenter_Factory();

  @Override
  public AccountManagePresenter get() {
    return provideInstance();
  }

  public static AccountManagePresenter provideInstance() {
    return new AccountManagePresenter();
  }

  public static AccountManagePresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountManagePresenter newAccountManagePresenter() {
    return new AccountManagePresenter();
  }
}
