/*
 * Declares one argument-free help-center request and the View callback that receives its
 * HelpCenterBean data.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.HelpCenterBean;

public interface HelpCenterContract {
    interface Presenter extends BaseContract.BasePresenter<HelpCenterContract.View> {
        void helpCenter();
    }

    interface View extends BaseContract.BaseView {
        void helpCenterSuccess(HelpCenterBean.DataBean data);
    }
}
