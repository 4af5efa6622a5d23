/*
 * Dagger factory for PointSquarePresenter. create always returns the one static INSTANCE. get
 * delegates to provideInstance, which calls the public no-argument constructor, as
 * newPointSquarePresenter does, so every call yields a fresh presenter.
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import dagger.internal.Factory;

public final class PointSquarePresenter_Factory implements Factory<PointSquarePresenter> {
    private static final PointSquarePresenter_Factory INSTANCE = new PointSquarePresenter_Factory();

    @Override
    public PointSquarePresenter get() {
        return provideInstance();
    }

    public static PointSquarePresenter provideInstance() {
        return new PointSquarePresenter();
    }

    public static PointSquarePresenter_Factory create() {
        return INSTANCE;
    }

    public static PointSquarePresenter newPointSquarePresenter() {
        return new PointSquarePresenter();
    }
}
