/*
 * Supplies InvitationPresenter objects through the dagger Factory interface. One shared factory
 * instance comes from create(), while get(), provideInstance() and newInvitationPresenter() each
 * build a new presenter.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class InvitationPresenter_Factory implements Factory<InvitationPresenter> {
  private static final InvitationPresenter_Factory INSTANCE = new InvitationPresenter_Factory();

  @Override
  public InvitationPresenter get() {
    return provideInstance();
  }

  public static InvitationPresenter provideInstance() {
    return new InvitationPresenter();
  }

  public static InvitationPresenter_Factory create() {
    return INSTANCE;
  }

  public static InvitationPresenter newInvitationPresenter() {
    return new InvitationPresenter();
  }
}
