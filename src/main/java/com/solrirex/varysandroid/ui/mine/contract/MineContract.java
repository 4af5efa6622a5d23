/*
 * Declares the six requests behind a personal page: profile, fan and read counts, wallet account,
 * transaction history, yesterday's income and notices. Each request has one matching View
 * callback.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;
import com.solrirex.varysandroid.bean.GetNoticeBean;
import com.solrirex.varysandroid.bean.IncomeYesterdayBean;
import com.solrirex.varysandroid.bean.MineWalletBean;
import com.solrirex.varysandroid.bean.MyPersonalInfoBean;
import com.solrirex.varysandroid.bean.TransactionHistoryBean;

public interface MineContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void personalInfo();

        void fansAndReadCount();

        void getAccountInfo();

        /**
         * The only request with parameters: a start time string plus page and pageSize ints.
         */
        void transactionHistory(String startTime, int page, int pageSize);

        /**
         * The casing differs between the pair: getIncomeYesterDay here, getIncomeYesterdaySuccess
         * on the View.
         */
        void getIncomeYesterDay();

        void getNotice();
    }

    interface View extends BaseContract.BaseView {
        /**
         * Takes the whole MyPersonalInfoBean, while the other five callbacks take an inner
         * DataBean.
         */
        void personalInfoSuccess(MyPersonalInfoBean info);

        void fansAndReadCountSuccess(FaAndReadCountBean.DataBean data);

        void getAccountInfoSuccess(MineWalletBean.DataBean data);

        void transactionHistorySuccess(TransactionHistoryBean.DataBean dataBean);

        void getIncomeYesterdaySuccess(IncomeYesterdayBean.DataBean dataBean);

        void getNoticeSuccess(GetNoticeBean.DataBean dataBean);
    }
}
