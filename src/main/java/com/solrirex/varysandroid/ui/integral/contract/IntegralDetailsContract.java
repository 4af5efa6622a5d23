/*
 * Pairs the view and presenter for a paged transaction history. transactionHistory, refresh and
 * loadMore each fetch one page. transactionHistorySuccess receives that page with a load type that
 * says whether to replace or append.
 */
package com.solrirex.varysandroid.ui.integral.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.TransactionHistoryBean;

public interface IntegralDetailsContract {
    interface View extends BaseContract.BaseView{

        //查找交易历史
         void transactionHistorySuccess(TransactionHistoryBean.DataBean dataBeans,int loadType);


    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        //交易历史
        void transactionHistory(String Type);
        void refresh();
        void loadMore();


    }
}
