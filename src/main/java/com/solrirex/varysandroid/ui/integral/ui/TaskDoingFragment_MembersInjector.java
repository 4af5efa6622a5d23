/*
 * Supplies a TaskDoingFragment with its presenter. injectMembers takes an instance from the
 * provider and passes it to the base fragment's injector, which stores it as the fragment's
 * presenter; create is a static factory equivalent to the constructor.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.integral.presenter.TaskDoingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDoingFragment_MembersInjector implements MembersInjector<TaskDoingFragment> {
  private final Provider<TaskDoingPresenter> mPresenterProvider;

  public TaskDoingFragment_MembersInjector(Provider<TaskDoingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskDoingFragment> create(
      Provider<TaskDoingPresenter> mPresenterProvider) {
    return new TaskDoingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskDoingFragment instance) {
    // The provider is queried on each injection, so whether fragments share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
