/*
 * Supplies HotSearchAdapter instances for Dagger. get and provideInstance each return a new
 * adapter, and create always returns the one shared factory. newHotSearchAdapter also builds one
 * directly.
 */
package com.solrirex.varysandroid.ui.home.adapter;

import dagger.internal.Factory;

public final class HotSearchAdapter_Factory implements Factory<HotSearchAdapter> {
    private static final HotSearchAdapter_Factory INSTANCE = new HotSearchAdapter_Factory();

    @Override
    public HotSearchAdapter get() {
        return provideInstance();
    }

    public static HotSearchAdapter provideInstance() {
        return new HotSearchAdapter();
    }

    public static HotSearchAdapter_Factory create() {
        return INSTANCE;
    }

    public static HotSearchAdapter newHotSearchAdapter() {
        return new HotSearchAdapter();
    }
}
