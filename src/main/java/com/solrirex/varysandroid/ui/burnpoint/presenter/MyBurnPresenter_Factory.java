/*
 * Dagger factory that builds MyBurnPresenter through its no-argument constructor. create returns
 * one shared factory instance, while get, provideInstance and newMyBurnPresenter each return a new
 * presenter.
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import dagger.internal.Factory;

public final class MyBurnPresenter_Factory implements Factory<MyBurnPresenter> {
    private static final MyBurnPresenter_Factory INSTANCE = new MyBurnPresenter_Factory();

    @Override
    public MyBurnPresenter get() {
        return provideInstance();
    }

    public static MyBurnPresenter provideInstance() {
        return new MyBurnPresenter();
    }

    public static MyBurnPresenter_Factory create() {
        return INSTANCE;
    }

    public static MyBurnPresenter newMyBurnPresenter() {
        return new MyBurnPresenter();
    }
}
