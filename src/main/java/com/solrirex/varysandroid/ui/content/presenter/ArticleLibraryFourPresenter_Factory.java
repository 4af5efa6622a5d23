/*
 * Dagger factory for ArticleLibraryFourPresenter, whose package-private no-argument constructor is
 * reachable from this class in the same package. create() always returns the one static instance,
 * while get(), provideInstance() and newArticleLibraryFourPresenter() each construct a new
 * presenter.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import dagger.internal.Factory;

public final class ArticleLibraryFourPresenter_Factory implements Factory<ArticleLibraryFourPresenter> {
    private static final ArticleLibraryFourPresenter_Factory INSTANCE = new ArticleLibraryFourPresenter_Factory();

    @Override
    public ArticleLibraryFourPresenter get() {
        return provideInstance();
    }

    public static ArticleLibraryFourPresenter provideInstance() {
        return new ArticleLibraryFourPresenter();
    }

    public static ArticleLibraryFourPresenter_Factory create() {
        return INSTANCE;
    }

    public static ArticleLibraryFourPresenter newArticleLibraryFourPresenter() {
        return new ArticleLibraryFourPresenter();
    }
}
