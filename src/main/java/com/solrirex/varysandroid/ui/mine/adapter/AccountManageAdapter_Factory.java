/*
 * Dependency-injection factory for AccountManageAdapter: each get() and each static method builds
 * a new, independent adapter.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

/**
 * 账户管理
 */

public final class AccountManageAdapter_Factory implements Factory<AccountManageAdapter> {
    /**
     * Holds no state, so one shared instance serves every create() call.
     */
    private static final AccountManageAdapter_Factory INSTANCE = new AccountManageAdapter_Factory();
    
    @Override
    public AccountManageAdapter get() {
        return provideInstance();
    }
    
    public static AccountManageAdapter provideInstance() {
        return new AccountManageAdapter();
    }
    
    public static AccountManageAdapter_Factory create() {
        return INSTANCE;
    }
    
    public static AccountManageAdapter newAccountManageAdapter() {
        return new AccountManageAdapter();
    }
}
