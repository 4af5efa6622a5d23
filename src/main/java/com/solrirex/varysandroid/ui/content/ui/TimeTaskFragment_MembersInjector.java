/*
 * Fills the fragment's injected fields from two providers. The presenter is set through the base
 * fragment's injector, and the adapter is set directly. Each injectMembers call asks both
 * providers for a value, so whether instances are shared depends on the providers passed in.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.TimeTaskAdapter;
import com.solrirex.varysandroid.ui.content.presenter.TimeTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTaskFragment_MembersInjector implements MembersInjector<TimeTaskFragment> {
  private final Provider<TimeTaskPresenter> mPresenterProvider;

  private final Provider<TimeTaskAdapter> timeTaskAdapterProvider;

  public TimeTaskFragment_MembersInjector(
      Provider<TimeTaskPresenter> mPresenterProvider,
      Provider<TimeTaskAdapter> timeTaskAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.timeTaskAdapterProvider = timeTaskAdapterProvider;
  }

  public static MembersInjector<TimeTaskFragment> create(
      Provider<TimeTaskPresenter> mPresenterProvider,
      Provider<TimeTaskAdapter> timeTaskAdapterProvider) {
    return new TimeTaskFragment_MembersInjector(mPresenterProvider, timeTaskAdapterProvider);
  }

  @Override
  public void injectMembers(TimeTaskFragment instance) {
    // The presenter is a base-class field, so it is assigned through the base class's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTimeTaskAdapter(instance, timeTaskAdapterProvider.get());
  }

  public static void injectTimeTaskAdapter(
      TimeTaskFragment instance, TimeTaskAdapter timeTaskAdapter) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.timeTaskAdapter = timeTaskAdapter;
  }
}
