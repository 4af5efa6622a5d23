/*
 * Declares the register screen's contract: requesting a code, submitting registration, and the
 * view's callbacks for code results and closing.
 */
package com.solrirex.varysandroid.ui.main.contract;

import com.solrirex.varysandroid.base.BaseContract;

public interface RegisterContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void loginCode(String mobile, String password,final int isNetWork);
        void register(String userName,String newPassword,String confirmPassword,String code);
    }
    interface View extends BaseContract.BaseView {
        void loginCodeSuccess(String data, int type);
        void finishActivity();
    }
}
