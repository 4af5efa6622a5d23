/*
 * Fills SynthesisTeletextActivity's two injected fields from providers. injectMembers asks each
 * provider for a value at call time, passes the presenter to BaseActivity's injector and writes
 * synthesisAdapter directly. The activity's initInjector triggers this, so both fields must be set
 * before initView uses the adapter and presenter. Whether a provider returns a shared instance
 * depends on its scope.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.adapter.SynthesisAdapter;
import com.solrirex.varysandroid.ui.issue.presenter.SynthesisTeletextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynthesisTeletextActivity_MembersInjector implements MembersInjector<SynthesisTeletextActivity> {
  private final Provider<SynthesisTeletextPresenter> mPresenterProvider;

  private final Provider<SynthesisAdapter> synthesisAdapterProvider;

  public SynthesisTeletextActivity_MembersInjector(
      Provider<SynthesisTeletextPresenter> mPresenterProvider,
      Provider<SynthesisAdapter> synthesisAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.synthesisAdapterProvider = synthesisAdapterProvider;
  }

  public static MembersInjector<SynthesisTeletextActivity> create(
      Provider<SynthesisTeletextPresenter> mPresenterProvider,
      Provider<SynthesisAdapter> synthesisAdapterProvider) {
    return new SynthesisTeletextActivity_MembersInjector(mPresenterProvider, synthesisAdapterProvider);
  }

  @Override
  public void injectMembers(SynthesisTeletextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSynthesisAdapter(instance, synthesisAdapterProvider.get());
  }

  public static void injectSynthesisAdapter(SynthesisTeletextActivity instance,
      SynthesisAdapter synthesisAdapter) {
    // A direct field write, which only works while synthesisAdapter is not private and this class
    // stays in the activity's package.
    instance.synthesisAdapter = synthesisAdapter;
  }
}
