/*
 * Fills the fragment's two injected fields from providers. The presenter is set through the base
 * fragment's injector, and the adapter is written straight to the package-visible field. Each
 * injectMembers call takes one value from each provider; whether that value is a new instance
 * depends on how the provider is scoped.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.Inform_121Adapter;
import com.solrirex.varysandroid.ui.mine.presenter.Inform121Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Inform_121Fragment_MembersInjector implements MembersInjector<Inform_121Fragment> {
  private final Provider<Inform121Presenter> mPresenterProvider;
  private final Provider<Inform_121Adapter> inform_121AdapterProvider;

  public Inform_121Fragment_MembersInjector(
      Provider<Inform121Presenter> mPresenterProvider,
      Provider<Inform_121Adapter> inform_121AdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.inform_121AdapterProvider = inform_121AdapterProvider;
  }

  public static MembersInjector<Inform_121Fragment> create(
      Provider<Inform121Presenter> mPresenterProvider,
      Provider<Inform_121Adapter> inform_121AdapterProvider) {
    return new Inform_121Fragment_MembersInjector(mPresenterProvider, inform_121AdapterProvider);
  }

  @Override
  public void injectMembers(Inform_121Fragment instance) {
    // The presenter is set before the adapter; both are in place when injectMembers returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectInform_121Adapter(instance, inform_121AdapterProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance. The direct field write works because
   * the field is package-private and this class is in the same package.
   */
  public static void injectInform_121Adapter(
      Inform_121Fragment instance, Inform_121Adapter inform_121Adapter) {
    instance.inform_121Adapter = inform_121Adapter;
  }
}
