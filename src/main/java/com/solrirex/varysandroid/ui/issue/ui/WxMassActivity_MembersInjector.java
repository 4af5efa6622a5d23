/*
 * Supplies WxMassActivity's presenter: each injectMembers call asks the stored provider for a
 * MyIssuePresenter and passes it to the BaseActivity injection routine, which sets the activity's
 * presenter field.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.presenter.MyIssuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxMassActivity_MembersInjector implements MembersInjector<WxMassActivity> {
  private final Provider<MyIssuePresenter> mPresenterProvider;

  public WxMassActivity_MembersInjector(Provider<MyIssuePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WxMassActivity> create(
      Provider<MyIssuePresenter> mPresenterProvider) {
    return new WxMassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WxMassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
