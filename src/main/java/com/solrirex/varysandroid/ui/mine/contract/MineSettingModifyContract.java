/*
 * Declares sending a code for a phone with a type string and binding a phone with a code. The View
 * exposes only finishActivity.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;

public interface MineSettingModifyContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void loginCode(String phone,String type);

        void bindPhone(String phone,String code);
    }

    interface View extends BaseContract.BaseView {
        void finishActivity();
    }
}
