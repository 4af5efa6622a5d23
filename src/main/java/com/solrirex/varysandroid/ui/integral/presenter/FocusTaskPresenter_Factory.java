/*
 * Supplies FocusTaskPresenter instances through Dagger's Factory interface. create always returns
 * one shared factory object. get, provideInstance and newFocusTaskPresenter each construct a new
 * presenter.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class FocusTaskPresenter_Factory
        implements Factory<FocusTaskPresenter> {
    private static final FocusTaskPresenter_Factory INSTANCE = new FocusTaskPresenter_Factory();

    @Override
    public FocusTaskPresenter get() {
        return provideInstance();
    }

    public static FocusTaskPresenter provideInstance() {
        return new FocusTaskPresenter();
    }

    public static FocusTaskPresenter_Factory create() {
        return INSTANCE;
    }

    public static FocusTaskPresenter newFocusTaskPresenter() {
        return new FocusTaskPresenter();
    }
}
