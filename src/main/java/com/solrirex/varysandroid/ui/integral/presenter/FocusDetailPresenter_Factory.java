/*
 * Supplies FocusDetailPresenter instances through Dagger's Factory interface. create always
 * returns the single shared factory object. get, provideInstance and newFocusDetailPresenter each
 * build a new presenter with the no-argument constructor.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class FocusDetailPresenter_Factory
        implements Factory<FocusDetailPresenter> {
    private static final FocusDetailPresenter_Factory INSTANCE = new FocusDetailPresenter_Factory();

    @Override
    public FocusDetailPresenter get() {
        return provideInstance();
    }

    public static FocusDetailPresenter provideInstance() {
        return new FocusDetailPresenter();
    }

    public static FocusDetailPresenter_Factory create() {
        return INSTANCE;
    }

    public static FocusDetailPresenter newFocusDetailPresenter() {
        return new FocusDetailPresenter();
    }
}
