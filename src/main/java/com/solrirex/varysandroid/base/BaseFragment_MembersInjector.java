/*
 * Writes a presenter from a Provider into BaseFragment.mPresenter. create wraps the provider, and
 * each injectMembers call fetches a value from it and passes it to the static injectMPresenter.
 */
package com.solrirex.varysandroid.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BaseContract.BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter> MembersInjector<BaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BaseContract.BasePresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    // A plain field write, allowed because this class shares BaseFragment's package.
    instance.mPresenter = mPresenter;
  }
}
