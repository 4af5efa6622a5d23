/*
 * Injects a presenter into a MineSettingActivity through Dagger's MembersInjector interface.
 * create wraps a provider, and each injectMembers call takes a fresh value from it and hands it to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter field.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.MineSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSettingActivity_MembersInjector implements MembersInjector<MineSettingActivity> {
  private final Provider<MineSettingPresenter> mPresenterProvider;

  public MineSettingActivity_MembersInjector(Provider<MineSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineSettingActivity> create(
      Provider<MineSettingPresenter> mPresenterProvider) {
    return new MineSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
