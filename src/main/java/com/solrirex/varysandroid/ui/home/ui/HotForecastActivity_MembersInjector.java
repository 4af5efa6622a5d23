/*
 * Injects HotForecastActivity's presenter and adapter. injectMembers takes one object from each
 * provider and stores the presenter through BaseActivity_MembersInjector and the adapter through
 * injectAdapter. Both fields stay null until this runs.
 */
package com.solrirex.varysandroid.ui.home.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.home.adapter.HotspotResultAdapter;
import com.solrirex.varysandroid.ui.home.presenter.HotForecastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotForecastActivity_MembersInjector implements MembersInjector<HotForecastActivity> {
  private final Provider<HotForecastPresenter> mPresenterProvider;

  private final Provider<HotspotResultAdapter> adapterProvider;

  public HotForecastActivity_MembersInjector(
      Provider<HotForecastPresenter> mPresenterProvider,
      Provider<HotspotResultAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<HotForecastActivity> create(
      Provider<HotForecastPresenter> mPresenterProvider,
      Provider<HotspotResultAdapter> adapterProvider) {
    return new HotForecastActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HotForecastActivity instance) {
    // mPresenter belongs to BaseActivity, so the base class's injector writes it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so adapter must stay accessible within this package.
   */
  public static void injectAdapter(
      HotForecastActivity instance, HotspotResultAdapter adapter) {
    instance.adapter = adapter;
  }
}
