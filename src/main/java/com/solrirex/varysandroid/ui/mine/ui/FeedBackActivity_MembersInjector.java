/*
 * Dagger member injector for FeedBackActivity: it keeps one provider for the presenter and one for
 * the module adapter, and injectMembers sets both fields on a given activity.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.FeedBackAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  private final Provider<FeedBackAdapter> feedBackAdapterProvider;

  public FeedBackActivity_MembersInjector(
      Provider<FeedBackPresenter> mPresenterProvider,
      Provider<FeedBackAdapter> feedBackAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.feedBackAdapterProvider = feedBackAdapterProvider;
  }

  /**
   * Static factory that builds an injector from the two providers.
   */
  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> mPresenterProvider,
      Provider<FeedBackAdapter> feedBackAdapterProvider) {
    return new FeedBackActivity_MembersInjector(mPresenterProvider, feedBackAdapterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // The presenter goes in through the base-activity injector, since mPresenter is declared on
    // BaseActivity; the adapter is set next.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFeedBackAdapter(instance, feedBackAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works because feedBackAdapter is package-private and this
   * class sits in the same package.
   */
  public static void injectFeedBackAdapter(FeedBackActivity instance,
      FeedBackAdapter feedBackAdapter) {
    instance.feedBackAdapter = feedBackAdapter;
  }
}
