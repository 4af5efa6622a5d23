/*
 * A Dagger members injector for HelpCenterActivity. It holds a provider of HelpCenterPresenter,
 * and injectMembers takes one presenter from it and stores it in the activity's presenter field
 * through BaseActivity's injector.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.HelpCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
    private final Provider<HelpCenterPresenter> mPresenterProvider;

    public HelpCenterActivity_MembersInjector(Provider<HelpCenterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HelpCenterActivity> create(Provider<HelpCenterPresenter> mPresenterProvider) {
        return new HelpCenterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HelpCenterActivity instance) {
        // Each call asks the provider again; whether that yields a new or a shared presenter
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
