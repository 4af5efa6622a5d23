/*
 * Dagger member injector for InvitationCodeActivity. Each injectMembers call takes one
 * InvitationPresenter from the provider and sets it through BaseActivity's presenter injection, so
 * whether instances are shared depends on the provider's scope.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.InvitationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationCodeActivity_MembersInjector implements MembersInjector<InvitationCodeActivity> {
  private final Provider<InvitationPresenter> mPresenterProvider;

  public InvitationCodeActivity_MembersInjector(Provider<InvitationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvitationCodeActivity> create(
      Provider<InvitationPresenter> mPresenterProvider) {
    return new InvitationCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvitationCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
