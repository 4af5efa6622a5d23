/*
 * Injects SelectCoverActivity's two dependencies. injectMembers asks one provider for a presenter,
 * which the base activity's injector sets on mPresenter, and the other for an adapter, which is
 * written straight into coverAdapter. Each injectMembers call asks both providers again.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.adapter.SelectCoverAdapter;
import com.solrirex.varysandroid.ui.issue.presenter.SelectCoverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCoverActivity_MembersInjector implements MembersInjector<SelectCoverActivity> {
  private final Provider<SelectCoverPresenter> mPresenterProvider;

  private final Provider<SelectCoverAdapter> coverAdapterProvider;

  public SelectCoverActivity_MembersInjector(Provider<SelectCoverPresenter> mPresenterProvider,
      Provider<SelectCoverAdapter> coverAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.coverAdapterProvider = coverAdapterProvider;
  }

  public static MembersInjector<SelectCoverActivity> create(
      Provider<SelectCoverPresenter> mPresenterProvider,
      Provider<SelectCoverAdapter> coverAdapterProvider) {
    return new SelectCoverActivity_MembersInjector(mPresenterProvider, coverAdapterProvider);
  }

  @Override
  public void injectMembers(SelectCoverActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCoverAdapter(instance, coverAdapterProvider.get());
  }

  /**
   * Writes the field directly, so coverAdapter must not be private. Being static, it can be called
   * without an injector instance.
   */
  public static void injectCoverAdapter(SelectCoverActivity instance,
      SelectCoverAdapter coverAdapter) {
    instance.coverAdapter = coverAdapter;
  }
}
