/*
 * Supplies ArticleStatDetailAdapter instances for Dagger. get and provideInstance each build a new
 * adapter with its no-argument constructor, and create always returns the one shared factory.
 * newArticleStatDetailAdapter also builds a fresh adapter directly.
 */
package com.solrirex.varysandroid.ui.home.adapter;

import dagger.internal.Factory;

public final class ArticleStatDetailAdapter_Factory implements Factory<ArticleStatDetailAdapter> {
    private static final ArticleStatDetailAdapter_Factory INSTANCE = new ArticleStatDetailAdapter_Factory();

    @Override
    public ArticleStatDetailAdapter get() {
        return provideInstance();
    }

    public static ArticleStatDetailAdapter provideInstance() {
        return new ArticleStatDetailAdapter();
    }

    public static ArticleStatDetailAdapter_Factory create() {
        return INSTANCE;
    }

    public static ArticleStatDetailAdapter newArticleStatDetailAdapter() {
        return new ArticleStatDetailAdapter();
    }
}
