/*
 * Fills the presenter and the adapter into a WxIssueArticleFragment from two providers.
 * injectMembers asks each provider once per call, setting the presenter through the base
 * fragment's injector first and then the adapter. Whether the instances are new or shared depends
 * on the providers.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.WxIssueArticleAdapter;
import com.solrirex.varysandroid.ui.content.presenter.WxIssueArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxIssueArticleFragment_MembersInjector implements MembersInjector<WxIssueArticleFragment> {
  /**
   * Supplies the presenter field, which is declared on the base fragment.
   */
  private final Provider<WxIssueArticlePresenter> mPresenterProvider;

  private final Provider<WxIssueArticleAdapter> wxIssueArticleAdapterProvider;

  public WxIssueArticleFragment_MembersInjector(
      Provider<WxIssueArticlePresenter> mPresenterProvider,
      Provider<WxIssueArticleAdapter> wxIssueArticleAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.wxIssueArticleAdapterProvider = wxIssueArticleAdapterProvider;
  }

  public static MembersInjector<WxIssueArticleFragment> create(
      Provider<WxIssueArticlePresenter> mPresenterProvider,
      Provider<WxIssueArticleAdapter> wxIssueArticleAdapterProvider) {
    return new WxIssueArticleFragment_MembersInjector(mPresenterProvider, wxIssueArticleAdapterProvider);
  }

  @Override
  public void injectMembers(WxIssueArticleFragment instance) {
    // The presenter is set through the base class's helper because that field belongs to
    // BaseFragment, not to this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWxIssueArticleAdapter(instance, wxIssueArticleAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the injector lives in the fragment's
   * package.
   */
  public static void injectWxIssueArticleAdapter(WxIssueArticleFragment instance,
      WxIssueArticleAdapter wxIssueArticleAdapter) {
    instance.wxIssueArticleAdapter = wxIssueArticleAdapter;
  }
}
