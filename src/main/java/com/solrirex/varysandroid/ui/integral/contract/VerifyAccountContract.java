/*
 * Pairs the view and presenter for account verification. verifyAccount sends a page url, a task
 * id, a numeric mcnId and a verify-way string. The two view callbacks, getVerifyResult and
 * getFixResult, take the two kinds of result bean.
 */
package com.solrirex.varysandroid.ui.integral.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.FixAccountBean;
import com.solrirex.varysandroid.bean.VerifyResultBean;

public interface VerifyAccountContract {
    interface View extends BaseContract.BaseView {
        void getVerifyResult(VerifyResultBean verifyResultBean);
        void getFixResult(FixAccountBean.DataBean dataBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void verifyAccount(String url, int taskId, int mcnId,String VerifyWay);
    }
}
