/*
 * Supplies VerifySecondPresenter instances to the Dagger graph. create always returns the same
 * static factory, while get, provideInstance and newVerifySecondPresenter each build a new
 * presenter on every call.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class VerifySecondPresenter_Factory implements Factory<VerifySecondPresenter> {
    private static final VerifySecondPresenter_Factory INSTANCE = new VerifySecondPresenter_Factory();

    @Override
    public VerifySecondPresenter get() {
        return provideInstance();
    }

    public static VerifySecondPresenter provideInstance() {
        return new VerifySecondPresenter();
    }

    public static VerifySecondPresenter_Factory create() {
        return INSTANCE;
    }

    public static VerifySecondPresenter newVerifySecondPresenter() {
        return new VerifySecondPresenter();
    }
}
