/*
 * A Dagger members injector for IdCardAuditActivity. It holds a provider of IdCardAuditPresenter,
 * and injectMembers takes one presenter from it and stores it in the activity's presenter field
 * through BaseActivity's injector.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.IdCardAuditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardAuditActivity_MembersInjector implements MembersInjector<IdCardAuditActivity> {
    private final Provider<IdCardAuditPresenter> mPresenterProvider;

    public IdCardAuditActivity_MembersInjector(Provider<IdCardAuditPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IdCardAuditActivity> create(Provider<IdCardAuditPresenter> mPresenterProvider) {
        return new IdCardAuditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(IdCardAuditActivity instance) {
        // Each call asks the provider again; whether that yields a new or a shared presenter
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
