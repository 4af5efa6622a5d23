/*
 * Injects a NewsSearchActivity by setting its presenter from the provider given at construction.
 * That is the only member set, and the BaseActivity injector does the work.
 */
package com.solrirex.varysandroid.ui.home.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.home.presenter.NewsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSearchActivity_MembersInjector implements MembersInjector<NewsSearchActivity> {
  private final Provider<NewsSearchPresenter> mPresenterProvider;

  public NewsSearchActivity_MembersInjector(Provider<NewsSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsSearchActivity> create(
      Provider<NewsSearchPresenter> mPresenterProvider) {
    return new NewsSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsSearchActivity instance) {
    // get() is called once per injection, so the presenter set depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
