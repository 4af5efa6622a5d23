/*
 * Has the same members as the doing-task contract. getFocusTaskData takes an integer status,
 * getTaskData receives the whole FocusDoingBean, and finishRefresh is a callback with no data.
 */
package com.solrirex.varysandroid.ui.integral.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.FocusDoingBean;

public interface TaskFinishContract {
    interface View extends BaseContract.BaseView {

        void getTaskData(FocusDoingBean data);

        void finishRefresh();


    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFocusTaskData(int status);
    }
}
