/*
 * Fills the two injected fields of a WxIssueFragment from Dagger providers. A caller builds the
 * injector through create or the constructor with both providers, then calls injectMembers for
 * each fragment instance. That method asks each provider for a value at call time, passes the
 * presenter to the base-fragment injector, and sets the adapter through the static setter here.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.WxIssueAdapter;
import com.solrirex.varysandroid.ui.content.presenter.WxManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxIssueFragment_MembersInjector implements MembersInjector<WxIssueFragment> {
  private final Provider<WxManagePresenter> mPresenterProvider;

  private final Provider<WxIssueAdapter> wxIssueAdapterProvider;

  public WxIssueFragment_MembersInjector(
      Provider<WxManagePresenter> mPresenterProvider,
      Provider<WxIssueAdapter> wxIssueAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.wxIssueAdapterProvider = wxIssueAdapterProvider;
  }

  public static MembersInjector<WxIssueFragment> create(
      Provider<WxManagePresenter> mPresenterProvider,
      Provider<WxIssueAdapter> wxIssueAdapterProvider) {
    return new WxIssueFragment_MembersInjector(mPresenterProvider, wxIssueAdapterProvider);
  }

  @Override
  public void injectMembers(WxIssueFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWxIssueAdapter(instance, wxIssueAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the field must not be private. It can be called
   * on its own to set the adapter without touching the presenter.
   */
  public static void injectWxIssueAdapter(WxIssueFragment instance, WxIssueAdapter wxIssueAdapter) {
    instance.wxIssueAdapter = wxIssueAdapter;
  }
}
