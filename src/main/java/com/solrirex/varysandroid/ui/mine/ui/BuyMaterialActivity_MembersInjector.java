/*
 * Fills a BuyMaterialActivity's presenter and grid adapter from two Dagger providers. The
 * presenter goes through the base activity's static setter, because that field belongs to
 * BaseActivity. The adapter is set directly by this class's own static setter.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.BuyMaterialAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.BuyMaterialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyMaterialActivity_MembersInjector implements MembersInjector<BuyMaterialActivity>
{
    private final Provider<BuyMaterialPresenter> mPresenterProvider;
    private final Provider<BuyMaterialAdapter> buyMaterialAdapterProvider;

    public BuyMaterialActivity_MembersInjector(Provider<BuyMaterialPresenter> mPresenterProvider,
                                               Provider<BuyMaterialAdapter> buyMaterialAdapterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.buyMaterialAdapterProvider = buyMaterialAdapterProvider;
    }

    public static MembersInjector<BuyMaterialActivity> create(Provider<BuyMaterialPresenter> mPresenterProvider,
                                                              Provider<BuyMaterialAdapter> buyMaterialAdapterProvider)
    {
        return new BuyMaterialActivity_MembersInjector(mPresenterProvider, buyMaterialAdapterProvider);
    }

    @Override
    public void injectMembers(BuyMaterialActivity instance)
    {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // Both values are in place after this method returns, so initView can use mPresenter and
        // buyMaterialAdapter as long as injection runs first.
        injectBuyMaterialAdapter(instance, buyMaterialAdapterProvider.get());
    }

    /**
     * Static and public so that other injection code can set this field on its own.
     */
    public static void injectBuyMaterialAdapter(BuyMaterialActivity instance, BuyMaterialAdapter buyMaterialAdapter)
    {
        instance.buyMaterialAdapter = buyMaterialAdapter;
    }
}
