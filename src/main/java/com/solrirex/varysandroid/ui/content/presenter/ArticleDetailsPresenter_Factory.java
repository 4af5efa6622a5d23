/*
 * Dagger factory that builds ArticleDetailsPresenter through its injectable no-argument
 * constructor. The presenter has no dependencies, so create() returns one shared factory, while
 * get(), provideInstance() and newArticleDetailsPresenter() each return a new presenter.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class ArticleDetailsPresenter_Factory implements Factory<ArticleDetailsPresenter> {
    private static final ArticleDetailsPresenter_Factory INSTANCE = new ArticleDetailsPresenter_Factory();

    @Override
    public ArticleDetailsPresenter get() {
        return provideInstance();
    }

    public static ArticleDetailsPresenter provideInstance() {
        return new ArticleDetailsPresenter();
    }

    public static ArticleDetailsPresenter_Factory create() {
        return INSTANCE;
    }

    public static ArticleDetailsPresenter newArticleDetailsPresenter() {
        return new ArticleDetailsPresenter();
    }
}
