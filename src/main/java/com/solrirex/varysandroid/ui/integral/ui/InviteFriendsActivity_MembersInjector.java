/*
 * Dagger member injector for InviteFriendsActivity that fills two members on each call: the
 * presenter through BaseActivity's injection helper, and the record adapter through its own static
 * setter. Each injectMembers call asks both providers for an instance, so whether the activity
 * shares them with other objects depends on the providers' scopes.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.integral.adapter.InviteRecordAdapter;
import com.solrirex.varysandroid.ui.integral.presenter.InviteFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
  private final Provider<InviteFriendsPresenter> mPresenterProvider;

  private final Provider<InviteRecordAdapter> inviteRecordAdapterProvider;

  public InviteFriendsActivity_MembersInjector(
      Provider<InviteFriendsPresenter> mPresenterProvider,
      Provider<InviteRecordAdapter> inviteRecordAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.inviteRecordAdapterProvider = inviteRecordAdapterProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(
      Provider<InviteFriendsPresenter> mPresenterProvider,
      Provider<InviteRecordAdapter> inviteRecordAdapterProvider) {
    return new InviteFriendsActivity_MembersInjector(mPresenterProvider, inviteRecordAdapterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    // The presenter is set before the adapter, both from fresh provider calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectInviteRecordAdapter(instance, inviteRecordAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why inviteRecordAdapter cannot be private
   * in the activity.
   */
  public static void injectInviteRecordAdapter(InviteFriendsActivity instance,
      InviteRecordAdapter inviteRecordAdapter) {
    instance.inviteRecordAdapter = inviteRecordAdapter;
  }
}
