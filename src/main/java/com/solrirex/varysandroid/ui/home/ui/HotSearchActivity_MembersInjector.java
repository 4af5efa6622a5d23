/*
 * Fills the two injected fields of a HotSearchActivity from providers given at construction.
 * injectMembers first sets the presenter through the BaseActivity injector and then sets the
 * adapter, calling get() once on each provider per injection.
 */
package com.solrirex.varysandroid.ui.home.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.home.adapter.HotSearchAdapter;
import com.solrirex.varysandroid.ui.home.presenter.HotForecastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSearchActivity_MembersInjector implements MembersInjector<HotSearchActivity> {
  private final Provider<HotForecastPresenter> mPresenterProvider;

  private final Provider<HotSearchAdapter> adapterProvider;

  public HotSearchActivity_MembersInjector(
      Provider<HotForecastPresenter> mPresenterProvider,
      Provider<HotSearchAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HotSearchActivity> create(
      Provider<HotForecastPresenter> mPresenterProvider,
      Provider<HotSearchAdapter> adapterProvider) {
    return new HotSearchActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HotSearchActivity instance) {
    // The presenter field belongs to BaseActivity, so the base class's static injector writes it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so that other injectors can set the adapter directly, without building a provider.
   */
  public static void injectAdapter(HotSearchActivity instance, HotSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
