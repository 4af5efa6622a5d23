/*
 * Gives DataAnalysisActivity its presenter: the provider passed to create or the constructor is
 * kept, and injectMembers asks it for a DataAnalysisPresenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solrirex.varysandroid.ui.data.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.data.presenter.DataAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataAnalysisActivity_MembersInjector
    implements MembersInjector<DataAnalysisActivity> {
  private final Provider<DataAnalysisPresenter> mPresenterProvider;

  public DataAnalysisActivity_MembersInjector(Provider<DataAnalysisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataAnalysisActivity> create(
      Provider<DataAnalysisPresenter> mPresenterProvider) {
    return new DataAnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataAnalysisActivity instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
