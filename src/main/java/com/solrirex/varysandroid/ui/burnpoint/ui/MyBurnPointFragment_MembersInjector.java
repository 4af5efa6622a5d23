/*
 * Supplies a MyBurnPointFragment with its presenter. injectMembers takes a MyBurnPresenter from
 * the provider given at creation and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter, which is the shared step used for presenter
 * fields.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.burnpoint.presenter.MyBurnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBurnPointFragment_MembersInjector implements MembersInjector<MyBurnPointFragment> {
  private final Provider<MyBurnPresenter> mPresenterProvider;

  public MyBurnPointFragment_MembersInjector(Provider<MyBurnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBurnPointFragment> create(
      Provider<MyBurnPresenter> mPresenterProvider) {
    return new MyBurnPointFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBurnPointFragment instance) {
    // The provider is queried on each injection, not once when this injector is created.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
