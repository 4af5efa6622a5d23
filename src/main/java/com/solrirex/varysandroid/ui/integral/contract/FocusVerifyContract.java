/*
 * Pairs the view and presenter for a three-request code check. Each presenter request has one
 * matching view callback: getVerifyCodeFirst goes to getVerifyCodeFirstSuccess, getVerifyCodeState
 * goes to getVerifyCodeStateSuccess, and verifyCode goes to verifyCodeSuccess. Failures reach the
 * view through its base showFaild.
 */
package com.solrirex.varysandroid.ui.integral.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.VerifyCodeBean;
import com.solrirex.varysandroid.bean.VerifyCodeResultBean;
import com.solrirex.varysandroid.bean.VerifyCodeStateBean;

public interface FocusVerifyContract {
    interface View extends BaseContract.BaseView {
        void getVerifyCodeFirstSuccess(VerifyCodeBean bean);

        void getVerifyCodeStateSuccess(VerifyCodeStateBean bean);

        void verifyCodeSuccess(VerifyCodeResultBean bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getVerifyCodeFirst(String url, int taskId, int platformId,String name);

        void getVerifyCodeState(String stateId);

        void verifyCode(String stateId, String code);
    }
}
