/*
 * Injects an AccountSituationActivity's presenter and adapter from two providers. injectMembers
 * sets the presenter on the base class first and then writes the adapter into the activity's own
 * field, taking a fresh get from each provider on every call. create is a static factory
 * equivalent to the constructor, and injectASituationAdapter can also be called on its own.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.AccountSituationAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.AccountSituationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSituationActivity_MembersInjector implements MembersInjector<AccountSituationActivity> {
  private final Provider<AccountSituationPresenter> mPresenterProvider;

  private final Provider<AccountSituationAdapter> aSituationAdapterProvider;

  public AccountSituationActivity_MembersInjector(
      Provider<AccountSituationPresenter> mPresenterProvider,
      Provider<AccountSituationAdapter> aSituationAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.aSituationAdapterProvider = aSituationAdapterProvider;
  }

  public static MembersInjector<AccountSituationActivity> create(
      Provider<AccountSituationPresenter> mPresenterProvider,
      Provider<AccountSituationAdapter> aSituationAdapterProvider) {
    return new AccountSituationActivity_MembersInjector(mPresenterProvider, aSituationAdapterProvider);
  }

  @Override
  public void injectMembers(AccountSituationActivity instance) {
    // mPresenter belongs to BaseActivity, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectASituationAdapter(instance, aSituationAdapterProvider.get());
  }

  /**
   * Static, and in the activity's package, so it can write the package-private aSituationAdapter
   * field directly.
   */
  public static void injectASituationAdapter(
      AccountSituationActivity instance, AccountSituationAdapter aSituationAdapter) {
    instance.aSituationAdapter = aSituationAdapter;
  }
}
