/*
 * Dependency-injection factory for BuyMaterialAdapter: get() and both static builders return a new
 * adapter.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

/**
 * 购买的素材适配器
 */

public final class BuyMaterialAdapter_Factory implements Factory<BuyMaterialAdapter> {
    /**
     * Holds no state, so this one instance is shared through create().
     */
    private static final BuyMaterialAdapter_Factory INSTANCE = new BuyMaterialAdapter_Factory();
    
    @Override
    public BuyMaterialAdapter get() {
        return provideInstance();
    }
    
    public static BuyMaterialAdapter provideInstance() {
        return new BuyMaterialAdapter();
    }
    
    public static BuyMaterialAdapter_Factory create() {
        return INSTANCE;
    }
    
    /**
     * This is a static route to the same construction as provideInstance(), for callers that don't
     * go through the factory object.
     */
    public static BuyMaterialAdapter newBuyMaterialAdapter() {
        return new BuyMaterialAdapter();
    }
}
