/*
 * Declares the splash screen's contract. Its presenter only saves a log, and its view adds nothing
 * beyond BaseView.
 */
package com.solrirex.varysandroid.ui.main.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.SaveLogBeanRequest;

public interface SplashContract {
    interface Presenter extends BaseContract.BasePresenter<SplashContract.View> {
        void saveLog(SaveLogBeanRequest bean);

    }
    interface View extends BaseContract.BaseView {

    }
}
