/*
 * Supplies DataFragment's presenter: it holds a DataPresenter provider and, on each injectMembers
 * call, takes one from it and passes it to the base fragment's injector, which sets mPresenter.
 */
package com.solrirex.varysandroid.ui.data;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.data.presenter.DataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataFragment_MembersInjector implements MembersInjector<DataFragment> {
  private final Provider<DataPresenter> mPresenterProvider;

  public DataFragment_MembersInjector(Provider<DataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataFragment> create(
      Provider<DataPresenter> mPresenterProvider) {
    return new DataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataFragment instance) {
    // Each call asks the provider again; whether that yields a shared instance depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
