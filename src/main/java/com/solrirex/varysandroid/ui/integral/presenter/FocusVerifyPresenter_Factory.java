/*
 * Supplies FocusVerifyPresenter instances through Dagger's Factory interface. create always
 * returns one shared factory object. get, provideInstance and newFocusVerifyPresenter each build a
 * separate presenter.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import dagger.internal.Factory;

public final class FocusVerifyPresenter_Factory
        implements Factory<FocusVerifyPresenter> {
    private static final FocusVerifyPresenter_Factory INSTANCE = new FocusVerifyPresenter_Factory();

    @Override
    public FocusVerifyPresenter get() {
        return provideInstance();
    }

    public static FocusVerifyPresenter provideInstance() {
        return new FocusVerifyPresenter();
    }

    public static FocusVerifyPresenter_Factory create() {
        return INSTANCE;
    }

    public static FocusVerifyPresenter newFocusVerifyPresenter() {
        return new FocusVerifyPresenter();
    }
}
