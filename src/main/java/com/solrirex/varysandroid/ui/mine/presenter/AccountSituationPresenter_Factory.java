/*
 * Supplies AccountSituationPresenter instances for Dagger. get, provideInstance and
 * newAccountSituationPresenter each create a new presenter; create returns the one stateless
 * factory stored in INSTANCE.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class AccountSituationPresenter_Factory implements Factory<AccountSituationPresenter> {
  private static final AccountSituationPresenter_Factory INSTANCE = new AccountSituationPresenter_Factory();

  @Override
  public AccountSituationPresenter get() {
    return provideInstance();
  }

  public static AccountSituationPresenter provideInstance() {
    return new AccountSituationPresenter();
  }

  public static AccountSituationPresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountSituationPresenter newAccountSituationPresenter() {
    return new AccountSituationPresenter();
  }
}
