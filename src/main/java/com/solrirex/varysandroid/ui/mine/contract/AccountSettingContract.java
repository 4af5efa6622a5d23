/*
 * Pairs a presenter's loginOut request with a view callback, loginOutSuccess, which carries no
 * data back.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;

public interface AccountSettingContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void loginOut();
    }

    interface View extends BaseContract.BaseView {
        void loginOutSuccess();
    }
}
