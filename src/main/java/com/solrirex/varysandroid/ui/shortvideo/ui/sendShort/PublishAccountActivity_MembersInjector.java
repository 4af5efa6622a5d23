/*
 * Injects the activity's presenter. Each injectMembers call takes one presenter from the stored
 * provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.solrirex.varysandroid.ui.shortvideo.ui.sendShort;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.shortvideo.presenter.PublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishAccountActivity_MembersInjector implements MembersInjector<PublishAccountActivity> {
  private final Provider<PublishPresenter> mPresenterProvider;

  public PublishAccountActivity_MembersInjector(Provider<PublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishAccountActivity> create(
      Provider<PublishPresenter> mPresenterProvider) {
    return new PublishAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
