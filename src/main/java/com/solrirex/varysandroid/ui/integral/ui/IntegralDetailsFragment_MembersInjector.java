/*
 * Fills a points-details fragment with its two dependencies: a presenter, assigned through the
 * shared base-fragment injector, and a details-list adapter written straight into the fragment's
 * package-visible field. Each injectMembers call takes one value from each provider, presenter
 * first and adapter second.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.integral.adapter.IntegralDetailsAdapter;
import com.solrirex.varysandroid.ui.integral.presenter.IntegralDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralDetailsFragment_MembersInjector implements MembersInjector<IntegralDetailsFragment> {
  private final Provider<IntegralDetailsPresenter> mPresenterProvider;

  private final Provider<IntegralDetailsAdapter> integralDetailsAdapterProvider;

  public IntegralDetailsFragment_MembersInjector(Provider<IntegralDetailsPresenter> mPresenterProvider, Provider<IntegralDetailsAdapter> integralDetailsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.integralDetailsAdapterProvider = integralDetailsAdapterProvider;
  }

  public static MembersInjector<IntegralDetailsFragment> create(Provider<IntegralDetailsPresenter> mPresenterProvider, Provider<IntegralDetailsAdapter> integralDetailsAdapterProvider) {
    return new IntegralDetailsFragment_MembersInjector(mPresenterProvider, integralDetailsAdapterProvider);
  }

  @Override
  public void injectMembers(IntegralDetailsFragment instance) {
    // The presenter field belongs to the base fragment, so the base injector assigns it rather
    // than this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectIntegralDetailsAdapter(instance, integralDetailsAdapterProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance. It overwrites whatever
   * adapter the field already held.
   */
  public static void injectIntegralDetailsAdapter(IntegralDetailsFragment instance, IntegralDetailsAdapter integralDetailsAdapter) {
    instance.integralDetailsAdapter = integralDetailsAdapter;
  }
}
