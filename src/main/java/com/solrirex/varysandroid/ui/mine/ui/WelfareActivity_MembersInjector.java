/*
 * Fills WelfareActivity's two injected members from providers: the presenter goes through the base
 * activity's injector, and the grid adapter is written straight to the activity field.
 * injectMembers sets the presenter first and the adapter second.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.WelfareAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.WelfarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelfareActivity_MembersInjector implements MembersInjector<WelfareActivity> {
  private final Provider<WelfarePresenter> mPresenterProvider;

  private final Provider<WelfareAdapter> welfareAdapterProvider;

  public WelfareActivity_MembersInjector(Provider<WelfarePresenter> mPresenterProvider,
      Provider<WelfareAdapter> welfareAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.welfareAdapterProvider = welfareAdapterProvider;
  }

  public static MembersInjector<WelfareActivity> create(
      Provider<WelfarePresenter> mPresenterProvider,
      Provider<WelfareAdapter> welfareAdapterProvider) {
    return new WelfareActivity_MembersInjector(mPresenterProvider, welfareAdapterProvider);
  }

  @Override
  public void injectMembers(WelfareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWelfareAdapter(instance, welfareAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because welfareAdapter is package-visible and this
   * class is in the same package; being static, it can be called with any adapter instance.
   */
  public static void injectWelfareAdapter(WelfareActivity instance, WelfareAdapter welfareAdapter) {
    instance.welfareAdapter = welfareAdapter;
  }
}
