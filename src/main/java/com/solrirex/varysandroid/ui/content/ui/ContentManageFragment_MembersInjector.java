/*
 * Fills the two injected fields of ContentManageFragment: injectMembers takes one value from each
 * provider, writes the presenter through the base fragment's injector, and writes the adapter
 * through injectMContentManageAdapter.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.ContentManageAdapter;
import com.solrirex.varysandroid.ui.content.presenter.ContentManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentManageFragment_MembersInjector implements MembersInjector<ContentManageFragment> {
  private final Provider<ContentManagePresenter> mPresenterProvider;

  private final Provider<ContentManageAdapter> mContentManageAdapterProvider;

  public ContentManageFragment_MembersInjector(
      Provider<ContentManagePresenter> mPresenterProvider,
      Provider<ContentManageAdapter> mContentManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mContentManageAdapterProvider = mContentManageAdapterProvider;
  }

  public static MembersInjector<ContentManageFragment> create(
      Provider<ContentManagePresenter> mPresenterProvider,
      Provider<ContentManageAdapter> mContentManageAdapterProvider) {
    return new ContentManageFragment_MembersInjector(
        mPresenterProvider, mContentManageAdapterProvider);
  }

  /**
   * Calls get() on each provider on every call, so whether fragments share an instance depends on
   * the providers' scope.
   */
  @Override
  public void injectMembers(ContentManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMContentManageAdapter(instance, mContentManageAdapterProvider.get());
  }

  public static void injectMContentManageAdapter(
      ContentManageFragment instance, ContentManageAdapter mContentManageAdapter) {
    // The direct write works because mContentManageAdapter is package-private and this class is in
    // the same package.
    instance.mContentManageAdapter = mContentManageAdapter;
  }
}
