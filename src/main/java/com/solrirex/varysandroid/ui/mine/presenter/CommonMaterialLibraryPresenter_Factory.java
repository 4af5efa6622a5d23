/*
 * Dagger Factory for CommonMaterialLibraryPresenter. get and both static builders each return a
 * new presenter from the no-argument constructor, while create returns one shared factory.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class CommonMaterialLibraryPresenter_Factory
    implements Factory<CommonMaterialLibraryPresenter> {
  /**
   * The factory holds no state, so one instance serves every caller.
   */
  private static final CommonMaterialLibraryPresenter_Factory INSTANCE =
      new CommonMaterialLibraryPresenter_Factory();

  @Override
  public CommonMaterialLibraryPresenter get() {
    return provideInstance();
  }

  public static CommonMaterialLibraryPresenter provideInstance() {
    return new CommonMaterialLibraryPresenter();
  }

  public static CommonMaterialLibraryPresenter_Factory create() {
    return INSTANCE;
  }

  public static CommonMaterialLibraryPresenter newCommonMaterialLibraryPresenter() {
    return new CommonMaterialLibraryPresenter();
  }
}
