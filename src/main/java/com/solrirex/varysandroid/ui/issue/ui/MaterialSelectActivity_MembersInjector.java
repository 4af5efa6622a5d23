/*
 * Sets the presenter and adapter fields of a MaterialSelectActivity from two providers. create
 * wraps the providers, and each injectMembers call takes one value from each. The presenter is set
 * first, through the base activity's injector, then the adapter by direct field assignment.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.adapter.MaterialSelectAdapter;
import com.solrirex.varysandroid.ui.issue.presenter.MaterialSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialSelectActivity_MembersInjector implements MembersInjector<MaterialSelectActivity> {
  /**
   * get is called on every injectMembers call, so whether a presenter is shared depends on the
   * provider's scope.
   */
  private final Provider<MaterialSelectPresenter> mPresenterProvider;

  private final Provider<MaterialSelectAdapter> materialSelectAdapterProvider;

  public MaterialSelectActivity_MembersInjector(
      Provider<MaterialSelectPresenter> mPresenterProvider,
      Provider<MaterialSelectAdapter> materialSelectAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.materialSelectAdapterProvider = materialSelectAdapterProvider;
  }

  public static MembersInjector<MaterialSelectActivity> create(
      Provider<MaterialSelectPresenter> mPresenterProvider,
      Provider<MaterialSelectAdapter> materialSelectAdapterProvider) {
    return new MaterialSelectActivity_MembersInjector(
        mPresenterProvider, materialSelectAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialSelectActivity instance) {
    // The presenter field lives in the base activity, so BaseActivity_MembersInjector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMaterialSelectAdapter(instance, materialSelectAdapterProvider.get());
  }

  /**
   * Static, so the adapter field can be set without an injector instance. It relies on the field
   * being visible within the package.
   */
  public static void injectMaterialSelectAdapter(
      MaterialSelectActivity instance, MaterialSelectAdapter materialSelectAdapter) {
    instance.materialSelectAdapter = materialSelectAdapter;
  }
}
