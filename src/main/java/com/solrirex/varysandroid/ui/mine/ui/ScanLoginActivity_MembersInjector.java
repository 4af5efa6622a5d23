/*
 * Gives a ScanLoginActivity its ScanPresenter. injectMembers takes a presenter from the provider
 * and stores it through BaseActivity's injector, so mPresenter is set only after injectMembers has
 * run.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanLoginActivity_MembersInjector implements MembersInjector<ScanLoginActivity> {
    private final Provider<ScanPresenter> mPresenterProvider;

    public ScanLoginActivity_MembersInjector(Provider<ScanPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that builds the same object as the constructor.
     */
    public static MembersInjector<ScanLoginActivity> create(Provider<ScanPresenter> mPresenterProvider) {
        return new ScanLoginActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ScanLoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
