/*
 * Supplies VerifyAccountPresenter instances to the Dagger graph. create always returns the single
 * static factory. get, provideInstance and newVerifyAccountPresenter each construct a new
 * presenter, so no presenter is shared through the factory.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class VerifyAccountPresenter_Factory implements Factory<VerifyAccountPresenter> {
    private static final VerifyAccountPresenter_Factory INSTANCE = new VerifyAccountPresenter_Factory();

    @Override
    public VerifyAccountPresenter get() {
        return provideInstance();
    }

    public static VerifyAccountPresenter provideInstance() {
        return new VerifyAccountPresenter();
    }

    public static VerifyAccountPresenter_Factory create() {
        return INSTANCE;
    }

    public static VerifyAccountPresenter newVerifyAccountPresenter() {
        return new VerifyAccountPresenter();
    }
}
