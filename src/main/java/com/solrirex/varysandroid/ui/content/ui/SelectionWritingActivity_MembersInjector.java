/*
 * Dagger member injector for SelectionWritingActivity. It holds providers for the presenter and
 * the list adapter. On injectMembers, it takes one instance from each and writes it into the
 * activity: the presenter through the base-activity injector and the adapter through
 * injectWritingAdapter.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.SelectionWritingAdapter;
import com.solrirex.varysandroid.ui.content.presenter.SelectionWritingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionWritingActivity_MembersInjector implements MembersInjector<SelectionWritingActivity> {
  private final Provider<SelectionWritingPresenter> mPresenterProvider;

  /**
   * Provider for the list adapter that initView attaches to the recycler.
   */
  private final Provider<SelectionWritingAdapter> writingAdapterProvider;

  public SelectionWritingActivity_MembersInjector(
      Provider<SelectionWritingPresenter> mPresenterProvider,
      Provider<SelectionWritingAdapter> writingAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.writingAdapterProvider = writingAdapterProvider;
  }

  public static MembersInjector<SelectionWritingActivity> create(
      Provider<SelectionWritingPresenter> mPresenterProvider,
      Provider<SelectionWritingAdapter> writingAdapterProvider) {
    return new SelectionWritingActivity_MembersInjector(mPresenterProvider, writingAdapterProvider);
  }

  @Override
  public void injectMembers(SelectionWritingActivity instance) {
    // The presenter is set before the adapter, and each call asks both providers again, so sharing
    // across activities depends on the providers' scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectWritingAdapter(instance, writingAdapterProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it writes the
   * package-visible WritingAdapter field directly.
   */
  public static void injectWritingAdapter(
      SelectionWritingActivity instance, SelectionWritingAdapter WritingAdapter) {
    instance.WritingAdapter = WritingAdapter;
  }
}
