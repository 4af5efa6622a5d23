/*
 * Declares an argument-free request for the submitted real-name information and the View callback
 * that receives the IdCaradBean data.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.IdCaradBean;

public interface IdCardAuditContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSubmitRealNameInfo();
    }

    interface View extends BaseContract.BaseView {
        void getSubmitRealNameInfoSuccess(IdCaradBean.DataBean dataBean);
    }
}
