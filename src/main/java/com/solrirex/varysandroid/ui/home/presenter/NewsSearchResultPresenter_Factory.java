/*
 * Dagger factory for the presenter. create returns one shared factory instance, while get,
 * provideInstance and newNewsSearchResultPresenter each build a new presenter through its
 * package-private injectable constructor.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import dagger.internal.Factory;

public final class NewsSearchResultPresenter_Factory implements Factory<NewsSearchResultPresenter> {
    private static final NewsSearchResultPresenter_Factory INSTANCE = new NewsSearchResultPresenter_Factory();

    @Override
    public NewsSearchResultPresenter get() {
        return provideInstance();
    }

    public static NewsSearchResultPresenter provideInstance() {
        return new NewsSearchResultPresenter();
    }

    public static NewsSearchResultPresenter_Factory create() {
        return INSTANCE;
    }

    public static NewsSearchResultPresenter newNewsSearchResultPresenter() {
        return new NewsSearchResultPresenter();
    }
}
