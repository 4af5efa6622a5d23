/*
 * Dagger factory for CheckArticlePresenter: create always returns the single static factory, and
 * get, provideInstance and newCheckArticlePresenter each construct a fresh presenter with no
 * arguments.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class CheckArticlePresenter_Factory implements Factory<CheckArticlePresenter> {
  private static final CheckArticlePresenter_Factory INSTANCE = new CheckArticlePresenter_Factory();

  @Override
  public CheckArticlePresenter get() {
    return provideInstance();
  }

  public static CheckArticlePresenter provideInstance() {
    return new CheckArticlePresenter();
  }

  public static CheckArticlePresenter_Factory create() {
    return INSTANCE;
  }

  public static CheckArticlePresenter newCheckArticlePresenter() {
    return new CheckArticlePresenter();
  }
}
