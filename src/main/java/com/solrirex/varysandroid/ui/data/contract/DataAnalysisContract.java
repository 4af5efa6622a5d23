/*
 * Pairs the data-analysis view with its presenter: getInformationAccount requests account
 * statistics using string filters, and the view receives the resulting DataBean through
 * getInformationAccountSuccess.
 */
package com.solrirex.varysandroid.ui.data.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetInformationAccountBean;

public interface DataAnalysisContract {

    interface View extends BaseContract.BaseView {
        void getInformationAccountSuccess(GetInformationAccountBean.DataBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getInformationAccount(String accountId, String type, String contentType, String dateType, String beginDate, String endDate);
    }
}
