/*
 * Dagger factory for ArticleLibraryPresenter. The presenter has no constructor dependencies, so
 * create() returns a single static factory, while get(), provideInstance() and
 * newArticleLibraryPresenter() each call the public no-argument constructor to return a new
 * presenter.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class ArticleLibraryPresenter_Factory implements Factory<ArticleLibraryPresenter> {
    private static final ArticleLibraryPresenter_Factory INSTANCE = new ArticleLibraryPresenter_Factory();

    @Override
    public ArticleLibraryPresenter get() {
        return provideInstance();
    }

    public static ArticleLibraryPresenter provideInstance() {
        return new ArticleLibraryPresenter();
    }

    public static ArticleLibraryPresenter_Factory create() {
        return INSTANCE;
    }

    public static ArticleLibraryPresenter newArticleLibraryPresenter() {
        return new ArticleLibraryPresenter();
    }
}
