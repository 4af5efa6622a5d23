/*
 * Supplies ArticleMovePresenter objects for injection. get() and both static builders each return
 * a new presenter, while create() returns one shared factory.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class ArticleMovePresenter_Factory implements Factory<ArticleMovePresenter> {
  @Override
  public ArticleMovePresenter get() {
    return provideInstance();
  }

  public static ArticleMovePresenter provideInstance() {
    return new ArticleMovePresenter();
  }

  public static ArticleMovePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleMovePresenter newArticleMovePresenter() {
    return new ArticleMovePresenter();
  }

  /**
   * With this holder idiom, INSTANCE is built only when create() first touches the class.
   */
  private static final class InstanceHolder {
    private static final ArticleMovePresenter_Factory INSTANCE = new ArticleMovePresenter_Factory();
  }
}
