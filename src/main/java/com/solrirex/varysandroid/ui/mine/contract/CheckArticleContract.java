/*
 * Declares one filtered, paged query over checked articles, with dates as strings and flags as
 * ints. Its result reaches the View as a whole CheckArticleBean.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.CheckArticleBean;

public interface CheckArticleContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getMyCheckData(int productType, String beginDate, String endDate, int isTimely, int page, int status);
    }

    interface View extends BaseContract.BaseView {
        void getArticleData(CheckArticleBean articleBean);
    }
}
