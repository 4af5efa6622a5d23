/*
 * Dagger factory that builds ArticleLibraryAdapter through its package-private injectable
 * constructor.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import dagger.internal.Factory;

public final class ArticleLibraryAdapter_Factory implements Factory<ArticleLibraryAdapter> {
  /**
   * One stateless factory object is shared, but each get call still returns a fresh adapter
   * because no scope caches it.
   */
  private static final ArticleLibraryAdapter_Factory INSTANCE = new ArticleLibraryAdapter_Factory();

  @Override
  public ArticleLibraryAdapter get() {
    return provideInstance();
  }

  public static ArticleLibraryAdapter provideInstance() {
    return new ArticleLibraryAdapter();
  }

  public static ArticleLibraryAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a new adapter directly, like provideInstance.
   */
  public static ArticleLibraryAdapter newArticleLibraryAdapter() {
    return new ArticleLibraryAdapter();
  }
}
