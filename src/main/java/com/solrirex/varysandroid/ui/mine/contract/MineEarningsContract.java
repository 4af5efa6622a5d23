/*
 * Declares the argument-free yesterday-income request and its View callback. MineContract declares
 * the same pair with the same DataBean type.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.IncomeYesterdayBean;

public interface MineEarningsContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getIncomeYesterDay();
    }

    interface View extends BaseContract.BaseView {
        void getIncomeYesterdaySuccess(IncomeYesterdayBean.DataBean data);
    }
}
