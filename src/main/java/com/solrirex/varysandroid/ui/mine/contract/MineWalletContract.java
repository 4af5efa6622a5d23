/*
 * Declares an argument-free wallet account request and the View callback receiving the
 * MineWalletBean data, the same pair MineContract declares.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.MineWalletBean;

public interface MineWalletContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAccountInfo();

    }

    interface View extends BaseContract.BaseView {
        void getAccountInfoSuccess(MineWalletBean.DataBean data);
    }
}
