/*
 * Builds PlatformAdapter instances for Dagger from two providers, one for the layout resource id
 * and one for the initial list. get() delegates to the static provideInstance, which reads both
 * providers on every call, so each get() yields a new adapter. create wraps a pair of providers in
 * a factory, and newPlatformAdapter builds an adapter straight from plain values.
 */
package com.solrirex.varysandroid.ui.data.adapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PlatformAdapter_Factory implements Factory<PlatformAdapter> {
    private final Provider<Integer> layoutRestIdProvider;
    private final Provider<List> listProvider;

    public PlatformAdapter_Factory(Provider<Integer> layoutRestIdProvider, Provider<List> listProvider) {
        this.layoutRestIdProvider = layoutRestIdProvider;
        this.listProvider = listProvider;
    }

    @Override
    public PlatformAdapter get() {
        return provideInstance(layoutRestIdProvider, listProvider);
    }

    public static PlatformAdapter provideInstance(Provider<Integer> layoutRestIdProvider, Provider<List> listProvider) {
        // The Integer from layoutRestIdProvider is unboxed to int, so a null from that provider
        // throws NullPointerException.
        return new PlatformAdapter(layoutRestIdProvider.get(), listProvider.get());
    }

    public static PlatformAdapter_Factory create(Provider<Integer> layoutRestIdProvider, Provider<List> listProvider) {
        return new PlatformAdapter_Factory(layoutRestIdProvider, listProvider);
    }

    public static PlatformAdapter newPlatformAdapter(int layoutRestId, List list) {
        return new PlatformAdapter(layoutRestId, list);
    }
}
