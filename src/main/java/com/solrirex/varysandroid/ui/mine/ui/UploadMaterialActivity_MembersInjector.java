/*
 * Supplies UploadMaterialActivity with its presenter: the injector keeps a provider and, on each
 * injectMembers call, asks it for a presenter and stores it through the base activity's presenter
 * injector.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.UploadMaterialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadMaterialActivity_MembersInjector implements MembersInjector<UploadMaterialActivity> {
  private final Provider<UploadMaterialPresenter> mPresenterProvider;

  public UploadMaterialActivity_MembersInjector(Provider<UploadMaterialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadMaterialActivity> create(
      Provider<UploadMaterialPresenter> mPresenterProvider) {
    return new UploadMaterialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadMaterialActivity instance) {
    // Only the presenter is injected; the activity declares no @Inject fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
