/*
 * Supplies MineSettingModifyActivity's presenter: injectMembers takes a MineSettingModifyPresenter
 * from the provider and stores it through BaseActivity's field injector.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.MineSettingModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSettingModifyActivity_MembersInjector implements MembersInjector<MineSettingModifyActivity> {
  private final Provider<MineSettingModifyPresenter> mPresenterProvider;

  public MineSettingModifyActivity_MembersInjector(Provider<MineSettingModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineSettingModifyActivity> create(Provider<MineSettingModifyPresenter> mPresenterProvider) {
    return new MineSettingModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineSettingModifyActivity instance) {
    // Provider.get() is called on every injection, so each activity receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
