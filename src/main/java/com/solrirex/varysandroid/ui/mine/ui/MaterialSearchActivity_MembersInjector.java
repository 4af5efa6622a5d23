/*
 * Supplies MaterialSearchActivity's only injected member, the presenter, which is declared in
 * BaseActivity and set through that class's injector. Each injectMembers call takes a value from
 * the provider at that time, so the provider's scope decides whether the presenter is shared.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.MaterialSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialSearchActivity_MembersInjector implements MembersInjector<MaterialSearchActivity> {
  private final Provider<MaterialSearchPresenter> mPresenterProvider;

  public MaterialSearchActivity_MembersInjector(Provider<MaterialSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaterialSearchActivity> create(Provider<MaterialSearchPresenter> mPresenterProvider) {
    return new MaterialSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
