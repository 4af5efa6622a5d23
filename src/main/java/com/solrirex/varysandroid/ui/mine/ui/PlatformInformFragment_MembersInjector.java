/*
 * Dagger members injector for PlatformInformFragment. Each injectMembers call takes one value from
 * each provider, sets the presenter through BaseFragment_MembersInjector and then sets the
 * platformAdapter field.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.PlatformAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.PlatformPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformInformFragment_MembersInjector implements MembersInjector<PlatformInformFragment> {
  private final Provider<PlatformPresenter> mPresenterProvider;

  private final Provider<PlatformAdapter> platformAdapterProvider;

  public PlatformInformFragment_MembersInjector(
      Provider<PlatformPresenter> mPresenterProvider,
      Provider<PlatformAdapter> platformAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.platformAdapterProvider = platformAdapterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<PlatformInformFragment> create(
      Provider<PlatformPresenter> mPresenterProvider,
      Provider<PlatformAdapter> platformAdapterProvider) {
    return new PlatformInformFragment_MembersInjector(mPresenterProvider, platformAdapterProvider);
  }

  @Override
  public void injectMembers(PlatformInformFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPlatformAdapter(instance, platformAdapterProvider.get());
  }

  /**
   * Direct assignment to the package-private field works because this class shares the fragment's
   * package.
   */
  public static void injectPlatformAdapter(
      PlatformInformFragment instance, PlatformAdapter platformAdapter) {
    instance.platformAdapter = platformAdapter;
  }
}
