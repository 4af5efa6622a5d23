/*
 * Sets LocalDraftsFragment's injected fields from two Providers. injectMembers gets a presenter
 * and hands it to BaseFragment_MembersInjector, then gets an adapter and writes it straight into
 * the package-private localDraftsAdapter field, so that field must stay visible to this package.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.LocalDraftsAdapter;
import com.solrirex.varysandroid.ui.content.presenter.LocalDraftsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalDraftsFragment_MembersInjector implements MembersInjector<LocalDraftsFragment> {
  private final Provider<LocalDraftsPresenter> mPresenterProvider;

  private final Provider<LocalDraftsAdapter> localDraftsAdapterProvider;

  public LocalDraftsFragment_MembersInjector(Provider<LocalDraftsPresenter> mPresenterProvider,
      Provider<LocalDraftsAdapter> localDraftsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.localDraftsAdapterProvider = localDraftsAdapterProvider;
  }

  public static MembersInjector<LocalDraftsFragment> create(
      Provider<LocalDraftsPresenter> mPresenterProvider,
      Provider<LocalDraftsAdapter> localDraftsAdapterProvider) {
    return new LocalDraftsFragment_MembersInjector(mPresenterProvider, localDraftsAdapterProvider);
  }

  @Override
  public void injectMembers(LocalDraftsFragment instance) {
    // Each call asks the providers again, so whether instances are shared across fragments depends
    // on how the providers are scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLocalDraftsAdapter(instance, localDraftsAdapterProvider.get());
  }

  public static void injectLocalDraftsAdapter(LocalDraftsFragment instance,
      LocalDraftsAdapter localDraftsAdapter) {
    instance.localDraftsAdapter = localDraftsAdapter;
  }
}
