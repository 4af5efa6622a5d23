/*
 * Injects a WxDraftsFragment's presenter and draft adapter from two providers. The presenter is
 * set through the base fragment's injector, and the adapter is assigned directly to the field.
 * Each injectMembers call reads both providers again, so whether instances are shared between
 * fragments follows the providers' scoping.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.issue.adapter.WxDraftsAdapter;
import com.solrirex.varysandroid.ui.issue.presenter.MyIssuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxDraftsFragment_MembersInjector implements MembersInjector<WxDraftsFragment> {
  private final Provider<MyIssuePresenter> mPresenterProvider;

  private final Provider<WxDraftsAdapter> wxDraftsAdapterProvider;

  public WxDraftsFragment_MembersInjector(
      Provider<MyIssuePresenter> mPresenterProvider,
      Provider<WxDraftsAdapter> wxDraftsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.wxDraftsAdapterProvider = wxDraftsAdapterProvider;
  }

  public static MembersInjector<WxDraftsFragment> create(
      Provider<MyIssuePresenter> mPresenterProvider,
      Provider<WxDraftsAdapter> wxDraftsAdapterProvider) {
    return new WxDraftsFragment_MembersInjector(mPresenterProvider, wxDraftsAdapterProvider);
  }

  @Override
  public void injectMembers(WxDraftsFragment instance) {
    // Sets the presenter before the adapter. The adapter field must be package-visible for
    // injectWxDraftsAdapter to reach it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWxDraftsAdapter(instance, wxDraftsAdapterProvider.get());
  }

  public static void injectWxDraftsAdapter(WxDraftsFragment instance,
      WxDraftsAdapter wxDraftsAdapter) {
    instance.wxDraftsAdapter = wxDraftsAdapter;
  }
}
