/*
 * Pairs a view and presenter for the fans-and-read-count request: fansAndReadCount takes no
 * arguments, and fansAndReadCountSuccess hands the loaded FaAndReadCountBean.DataBean to the view.
 */
package com.solrirex.varysandroid.ui.data.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;

public interface DataContract {
    interface View extends BaseContract.BaseView {
        void fansAndReadCountSuccess(FaAndReadCountBean.DataBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void fansAndReadCount();
    }
}
