/*
 * Fills ByCollectingFragment's two injected fields from providers. The presenter is set through
 * BaseFragment_MembersInjector.injectMPresenter, and the adapter is assigned directly. Each
 * injectMembers call fetches values from both providers, presenter first.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.issue.adapter.ByCollectingAdapter;
import com.solrirex.varysandroid.ui.issue.presenter.ByCollectingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ByCollectingFragment_MembersInjector implements MembersInjector<ByCollectingFragment> {
  private final Provider<ByCollectingPresenter> mPresenterProvider;

  private final Provider<ByCollectingAdapter> adapterProvider;

  public ByCollectingFragment_MembersInjector(
      Provider<ByCollectingPresenter> mPresenterProvider,
      Provider<ByCollectingAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ByCollectingFragment> create(
      Provider<ByCollectingPresenter> mPresenterProvider,
      Provider<ByCollectingAdapter> adapterProvider) {
    return new ByCollectingFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ByCollectingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Direct assignment works because the fragment's adapter field is package-private and this
    // class sits in the same package.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ByCollectingFragment instance, ByCollectingAdapter adapter) {
    instance.adapter = adapter;
  }
}
