/*
 * Sets the presenter on a BurnPointMessageFragment from a Dagger provider. The field belongs to
 * BaseFragment, so the value goes through the base injector's static setter.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.presenter.BurnPointMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BurnPointMessageFragment_MembersInjector implements MembersInjector<BurnPointMessageFragment>
{
    private final Provider<BurnPointMessagePresenter> mPresenterProvider;

    public BurnPointMessageFragment_MembersInjector(Provider<BurnPointMessagePresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BurnPointMessageFragment> create(Provider<BurnPointMessagePresenter> mPresenterProvider)
    {
        return new BurnPointMessageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BurnPointMessageFragment instance)
    {
        // Each call takes a fresh value from the provider. Whether that value is a new presenter
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
