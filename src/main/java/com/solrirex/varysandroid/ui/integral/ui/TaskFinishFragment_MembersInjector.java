/*
 * Supplies a TaskFinishFragment with its presenter. injectMembers takes an instance from the
 * provider and passes it to the base fragment's injector, which stores it as the fragment's
 * presenter; create is a static factory equivalent to the constructor.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.integral.presenter.TaskFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFinishFragment_MembersInjector implements MembersInjector<TaskFinishFragment> {
  private final Provider<TaskFinishPresenter> mPresenterProvider;

  public TaskFinishFragment_MembersInjector(Provider<TaskFinishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskFinishFragment> create(
      Provider<TaskFinishPresenter> mPresenterProvider) {
    return new TaskFinishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskFinishFragment instance) {
    // The provider is called on each injection, so whether presenters are shared depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
