/*
 * Fills a VideoCaptureFragment's injected members from two providers. The presenter is set through
 * the base fragment's injector, and the adapter is assigned directly to the fragment's
 * package-visible field. Each injectMembers call asks both providers again, so whether a fragment
 * gets a new or a shared instance depends on how the providers are scoped.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.issue.adapter.ByCollectingAdapter;
import com.solrirex.varysandroid.ui.issue.presenter.ByCollectingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCaptureFragment_MembersInjector
    implements MembersInjector<VideoCaptureFragment> {
  private final Provider<ByCollectingPresenter> mPresenterProvider;

  private final Provider<ByCollectingAdapter> adapterProvider;

  public VideoCaptureFragment_MembersInjector(
      Provider<ByCollectingPresenter> mPresenterProvider,
      Provider<ByCollectingAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VideoCaptureFragment> create(
      Provider<ByCollectingPresenter> mPresenterProvider,
      Provider<ByCollectingAdapter> adapterProvider) {
    return new VideoCaptureFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VideoCaptureFragment instance) {
    // Sets the presenter first, then the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so it can assign the field directly; this works because adapter is package-private and
   * this class is in the same package.
   */
  public static void injectAdapter(VideoCaptureFragment instance, ByCollectingAdapter adapter) {
    instance.adapter = adapter;
  }
}
