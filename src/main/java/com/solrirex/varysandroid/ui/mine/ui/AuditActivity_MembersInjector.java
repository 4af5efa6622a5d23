/*
 * Injects AuditActivity with an AuditPresenter and a SimilarArticlesAdapter, each taken from its
 * own Provider. injectMembers first sets the presenter through the base activity injector and then
 * assigns the adapter field. The static setter lets the adapter be assigned without a full
 * injection.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.SimilarArticlesAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.AuditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditActivity_MembersInjector implements MembersInjector<AuditActivity> {
  private final Provider<AuditPresenter> mPresenterProvider;

  /**
   * Kept separate from the presenter provider so each dependency can have its own scope.
   */
  private final Provider<SimilarArticlesAdapter> similarArticlesAdapterProvider;

  public AuditActivity_MembersInjector(Provider<AuditPresenter> mPresenterProvider,
      Provider<SimilarArticlesAdapter> similarArticlesAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.similarArticlesAdapterProvider = similarArticlesAdapterProvider;
  }

  public static MembersInjector<AuditActivity> create(Provider<AuditPresenter> mPresenterProvider,
      Provider<SimilarArticlesAdapter> similarArticlesAdapterProvider) {
    return new AuditActivity_MembersInjector(mPresenterProvider, similarArticlesAdapterProvider);
  }

  @Override
  public void injectMembers(AuditActivity instance) {
    // The presenter goes in before the adapter, so both are set by the time injectMembers returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSimilarArticlesAdapter(instance, similarArticlesAdapterProvider.get());
  }

  /**
   * Writes the field directly, so it must be non-private and reachable from this package.
   */
  public static void injectSimilarArticlesAdapter(AuditActivity instance,
      SimilarArticlesAdapter similarArticlesAdapter) {
    instance.similarArticlesAdapter = similarArticlesAdapter;
  }
}
