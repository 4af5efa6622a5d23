/*
 * Fills the two injected members of WxStayIssueFragment from Dagger providers. injectMembers takes
 * one value from each provider; it sets the presenter through BaseFragment_MembersInjector and
 * writes the adapter directly. create builds the injector from the two providers. The adapter
 * field has package visibility, which is what lets the static injectWxStayIssueAdapter in the same
 * package write it.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.WxStayIssueAdapter;
import com.solrirex.varysandroid.ui.content.presenter.WxManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxStayIssueFragment_MembersInjector implements MembersInjector<WxStayIssueFragment> {
  private final Provider<WxManagePresenter> mPresenterProvider;

  private final Provider<WxStayIssueAdapter> wxStayIssueAdapterProvider;

  public WxStayIssueFragment_MembersInjector(Provider<WxManagePresenter> mPresenterProvider,
      Provider<WxStayIssueAdapter> wxStayIssueAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.wxStayIssueAdapterProvider = wxStayIssueAdapterProvider;
  }

  public static MembersInjector<WxStayIssueFragment> create(
      Provider<WxManagePresenter> mPresenterProvider,
      Provider<WxStayIssueAdapter> wxStayIssueAdapterProvider) {
    return new WxStayIssueFragment_MembersInjector(mPresenterProvider, wxStayIssueAdapterProvider);
  }

  @Override
  public void injectMembers(WxStayIssueFragment instance) {
    // The presenter is set before the adapter; each provider is asked once for each injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWxStayIssueAdapter(instance, wxStayIssueAdapterProvider.get());
  }

  public static void injectWxStayIssueAdapter(
      WxStayIssueFragment instance, WxStayIssueAdapter wxStayIssueAdapter) {
    instance.wxStayIssueAdapter = wxStayIssueAdapter;
  }
}
