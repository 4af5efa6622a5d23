/*
 * Dagger members injector for NewVideoFragment. It keeps a NewVideoPresenter Provider, and each
 * injectMembers call takes a presenter from it and hands it to the base-fragment injector, which
 * assigns the fragment's presenter field.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.issue.presenter.NewVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewVideoFragment_MembersInjector implements MembersInjector<NewVideoFragment> {
  private final Provider<NewVideoPresenter> mPresenterProvider;

  public NewVideoFragment_MembersInjector(Provider<NewVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewVideoFragment> create(
      Provider<NewVideoPresenter> mPresenterProvider) {
    return new NewVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewVideoFragment instance) {
    // A presenter is requested on every call, so sharing depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
