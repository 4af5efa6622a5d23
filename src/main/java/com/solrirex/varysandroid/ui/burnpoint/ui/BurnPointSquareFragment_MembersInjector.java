/*
 * A Dagger members injector for the square fragment that holds a provider of the presenter. Each
 * injectMembers call takes an instance from that provider and assigns it through the base
 * fragment's injector, which sets the inherited mPresenter. The static create method only wraps
 * the provider in a new injector.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.burnpoint.presenter.PointSquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BurnPointSquareFragment_MembersInjector implements MembersInjector<BurnPointSquareFragment> {
  private final Provider<PointSquarePresenter> mPresenterProvider;

  public BurnPointSquareFragment_MembersInjector(
      Provider<PointSquarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BurnPointSquareFragment> create(
      Provider<PointSquarePresenter> mPresenterProvider) {
    return new BurnPointSquareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BurnPointSquareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
