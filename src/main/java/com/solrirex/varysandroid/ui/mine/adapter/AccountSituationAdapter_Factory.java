/*
 * Dependency-injection factory for AccountSituationAdapter. It builds a new adapter on each get()
 * or static call.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

/**
 * 账户情况
 */

public final class AccountSituationAdapter_Factory implements Factory<AccountSituationAdapter> {
    /**
     * There is no per-instance state, so create() can always hand back this shared instance.
     */
    private static final AccountSituationAdapter_Factory INSTANCE = new AccountSituationAdapter_Factory();
    
    @Override
    public AccountSituationAdapter get() {
        return provideInstance();
    }
    
    public static AccountSituationAdapter provideInstance() {
        return new AccountSituationAdapter();
    }
    
    public static AccountSituationAdapter_Factory create() {
        return INSTANCE;
    }
    
    public static AccountSituationAdapter newAccountSituationAdapter() {
        return new AccountSituationAdapter();
    }
}
