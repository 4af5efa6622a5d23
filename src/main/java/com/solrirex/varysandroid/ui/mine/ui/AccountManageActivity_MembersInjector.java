/*
 * Fills the injected fields of an AccountManageActivity from two providers. injectMembers sets the
 * presenter first, through the base activity's injector, and then writes the adapter straight into
 * the activity's field. It calls get on each provider every time it runs, so whether an activity
 * receives a new or a shared instance depends on how that provider is bound. create is a static
 * factory that gives the same result as the constructor.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.AccountManageAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.AccountManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManageActivity_MembersInjector implements MembersInjector<AccountManageActivity> {
  private final Provider<AccountManagePresenter> mPresenterProvider;

  private final Provider<AccountManageAdapter> aManageAdapterProvider;

  public AccountManageActivity_MembersInjector(
      Provider<AccountManagePresenter> mPresenterProvider,
      Provider<AccountManageAdapter> aManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.aManageAdapterProvider = aManageAdapterProvider;
  }

  public static MembersInjector<AccountManageActivity> create(
      Provider<AccountManagePresenter> mPresenterProvider,
      Provider<AccountManageAdapter> aManageAdapterProvider) {
    return new AccountManageActivity_MembersInjector(mPresenterProvider, aManageAdapterProvider);
  }

  @Override
  public void injectMembers(AccountManageActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because mPresenter is declared on
    // BaseActivity and not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAManageAdapter(instance, aManageAdapterProvider.get());
  }

  /**
   * This method is static and sits in the same package so it can assign the package-private
   * aManageAdapter field directly, with no instance of the injector.
   */
  public static void injectAManageAdapter(
      AccountManageActivity instance, AccountManageAdapter aManageAdapter) {
    instance.aManageAdapter = aManageAdapter;
  }
}
