/*
 * Supplies the presenter to BuyMaterialDetailsActivity through Dagger. Each injectMembers call
 * takes a value from the provider and passes it to the base-activity injector, which sets
 * mPresenter. initInjector triggers this through mActivityComponent, and mPresenter has to be set
 * before initView sends its detail request.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.BuyMaterialDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyMaterialDetailsActivity_MembersInjector implements
    MembersInjector<BuyMaterialDetailsActivity> {
  private final Provider<BuyMaterialDetailsPresenter> mPresenterProvider;

  public BuyMaterialDetailsActivity_MembersInjector(
      Provider<BuyMaterialDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyMaterialDetailsActivity> create(
      Provider<BuyMaterialDetailsPresenter> mPresenterProvider) {
    return new BuyMaterialDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyMaterialDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
