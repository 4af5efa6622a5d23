/*
 * Declares the password reset contract: one reset request, and a view that can close itself.
 */
package com.solrirex.varysandroid.ui.main.contract;

import com.solrirex.varysandroid.base.BaseContract;

public interface ResetContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void resetPwd(String userName,String pwd,String code);
    }
    interface View extends BaseContract.BaseView {
        void finishActivity();
    }
}
