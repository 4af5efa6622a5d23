/*
 * Supplies IntegralPresenter instances through Dagger's Factory interface. create always returns
 * one shared factory object. get, provideInstance and newIntegralPresenter each build a new
 * presenter.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class IntegralPresenter_Factory
        implements Factory<IntegralPresenter> {
    private static final IntegralPresenter_Factory INSTANCE = new IntegralPresenter_Factory();

    @Override
    public IntegralPresenter get() {
        return provideInstance();
    }

    public static IntegralPresenter provideInstance() {
        return new IntegralPresenter();
    }

    public static IntegralPresenter_Factory create() {
        return INSTANCE;
    }

    public static IntegralPresenter newIntegralPresenter() {
        return new IntegralPresenter();
    }
}
