/*
 * Supplies HotArticleListAdapter instances for Dagger. get and provideInstance each build a new
 * adapter, and create always returns the one shared factory. newHotArticleListAdapter also
 * constructs a fresh adapter directly.
 */
package com.solrirex.varysandroid.ui.home.adapter;

import dagger.internal.Factory;

public final class HotArticleListAdapter_Factory implements Factory<HotArticleListAdapter> {
    private static final HotArticleListAdapter_Factory INSTANCE = new HotArticleListAdapter_Factory();

    @Override
    public HotArticleListAdapter get() {
        return provideInstance();
    }

    public static HotArticleListAdapter provideInstance() {
        return new HotArticleListAdapter();
    }

    public static HotArticleListAdapter_Factory create() {
        return INSTANCE;
    }

    public static HotArticleListAdapter newHotArticleListAdapter() {
        return new HotArticleListAdapter();
    }
}
