/*
 * Sets a ShortVideoFragment's two injected fields from providers. The presenter goes through the
 * base fragment's injector, and the adapter is assigned directly. Each injectMembers call asks
 * both providers for a value, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.ShortVideoAdapter;
import com.solrirex.varysandroid.ui.content.presenter.ShortVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoFragment_MembersInjector implements MembersInjector<ShortVideoFragment> {
  private final Provider<ShortVideoPresenter> mPresenterProvider;

  private final Provider<ShortVideoAdapter> shortVideoAdapterProvider;

  public ShortVideoFragment_MembersInjector(
      Provider<ShortVideoPresenter> mPresenterProvider,
      Provider<ShortVideoAdapter> shortVideoAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shortVideoAdapterProvider = shortVideoAdapterProvider;
  }

  public static MembersInjector<ShortVideoFragment> create(
      Provider<ShortVideoPresenter> mPresenterProvider,
      Provider<ShortVideoAdapter> shortVideoAdapterProvider) {
    return new ShortVideoFragment_MembersInjector(mPresenterProvider, shortVideoAdapterProvider);
  }

  @Override
  public void injectMembers(ShortVideoFragment instance) {
    // The presenter is set first and then the adapter. Both must be in place before initView runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShortVideoAdapter(instance, shortVideoAdapterProvider.get());
  }

  public static void injectShortVideoAdapter(
      ShortVideoFragment instance, ShortVideoAdapter shortVideoAdapter) {
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.shortVideoAdapter = shortVideoAdapter;
  }
}
