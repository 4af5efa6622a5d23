/*
 * Supplies CommentPresenter through the Dagger Factory interface; get, provideInstance and
 * newCommentPresenter each return a new presenter, while create returns the one shared factory.
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import dagger.internal.Factory;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private static final CommentPresenter_Factory INSTANCE = new CommentPresenter_Factory();

  @Override
  public CommentPresenter get() {
    return provideInstance();
  }

  public static CommentPresenter provideInstance() {
    return new CommentPresenter();
  }

  public static CommentPresenter_Factory create() {
    return INSTANCE;
  }

  public static CommentPresenter newCommentPresenter() {
    return new CommentPresenter();
  }
}
