/*
 * Dagger members injector for NewImageTextFragment. It holds a presenter Provider, and on each
 * injectMembers call it gets a presenter from the provider and passes it to the base-fragment
 * injector, which sets the fragment's presenter field. create() and the constructor build the same
 * object.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.issue.presenter.NewImageTextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewImageTextFragment_MembersInjector implements MembersInjector<NewImageTextFragment> {
  private final Provider<NewImageTextPresenter> mPresenterProvider;

  public NewImageTextFragment_MembersInjector(Provider<NewImageTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewImageTextFragment> create(
      Provider<NewImageTextPresenter> mPresenterProvider) {
    return new NewImageTextFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewImageTextFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
