/*
 * Supplies HotspotResultAdapter instances for Dagger. get and provideInstance each build a new
 * adapter, and create always returns the one shared factory. newHotspotResultAdapter also
 * constructs a fresh one.
 */
package com.solrirex.varysandroid.ui.home.adapter;

import dagger.internal.Factory;

public final class HotspotResultAdapter_Factory implements Factory<HotspotResultAdapter> {
    private static final HotspotResultAdapter_Factory INSTANCE = new HotspotResultAdapter_Factory();

    @Override
    public HotspotResultAdapter get() {
        return provideInstance();
    }

    public static HotspotResultAdapter provideInstance() {
        return new HotspotResultAdapter();
    }

    public static HotspotResultAdapter_Factory create() {
        return INSTANCE;
    }

    public static HotspotResultAdapter newHotspotResultAdapter() {
        return new HotspotResultAdapter();
    }
}
