/*
 * Fills MyIssueFragment's injected fields from two providers. It hands the presenter to
 * BaseFragment_MembersInjector.injectMPresenter and assigns the adapter directly. Each
 * injectMembers call takes one value from each provider, so whether fragments share a presenter or
 * adapter depends on how those providers are scoped.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.issue.adapter.MyIssueAdapter;
import com.solrirex.varysandroid.ui.issue.presenter.MyIssuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIssueFragment_MembersInjector implements MembersInjector<MyIssueFragment> {
  private final Provider<MyIssuePresenter> mPresenterProvider;

  private final Provider<MyIssueAdapter> myIssueAdapterProvider;

  public MyIssueFragment_MembersInjector(Provider<MyIssuePresenter> mPresenterProvider,
      Provider<MyIssueAdapter> myIssueAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.myIssueAdapterProvider = myIssueAdapterProvider;
  }

  public static MembersInjector<MyIssueFragment> create(
      Provider<MyIssuePresenter> mPresenterProvider,
      Provider<MyIssueAdapter> myIssueAdapterProvider) {
    return new MyIssueFragment_MembersInjector(mPresenterProvider, myIssueAdapterProvider);
  }

  @Override
  public void injectMembers(MyIssueFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMyIssueAdapter(instance, myIssueAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class sits in the
   * fragment's package and the field is not private.
   */
  public static void injectMyIssueAdapter(MyIssueFragment instance, MyIssueAdapter myIssueAdapter) {
    instance.myIssueAdapter = myIssueAdapter;
  }
}
