/*
 * Fills MaterialManageActivity's injected fields from two providers. The presenter is set through
 * the base activity's injector and the grid adapter is set directly. injectMembers asks each
 * provider for a value at call time, so the providers' scope decides whether instances are shared.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.MaterialManageAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.MaterialManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialManageActivity_MembersInjector implements MembersInjector<MaterialManageActivity> {
  private final Provider<MaterialManagePresenter> mPresenterProvider;

  private final Provider<MaterialManageAdapter> materialManageAdapterProvider;

  public MaterialManageActivity_MembersInjector(
      Provider<MaterialManagePresenter> mPresenterProvider,
      Provider<MaterialManageAdapter> materialManageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.materialManageAdapterProvider = materialManageAdapterProvider;
  }

  public static MembersInjector<MaterialManageActivity> create(
      Provider<MaterialManagePresenter> mPresenterProvider,
      Provider<MaterialManageAdapter> materialManageAdapterProvider) {
    return new MaterialManageActivity_MembersInjector(
        mPresenterProvider, materialManageAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialManageActivity instance) {
    // The presenter goes through BaseActivity's injector because that field belongs to the base
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMaterialManageAdapter(instance, materialManageAdapterProvider.get());
  }

  public static void injectMaterialManageAdapter(
      MaterialManageActivity instance, MaterialManageAdapter materialManageAdapter) {
    // Writes the field directly, which works because it is package-visible in the same package.
    instance.materialManageAdapter = materialManageAdapter;
  }
}
