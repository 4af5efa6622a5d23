/*
 * Pairs the view and presenter for a task list chosen by an integer status. getFocusTaskData
 * requests the list, and getTaskData receives the whole FocusDoingBean. finishRefresh is a
 * separate callback that takes no data.
 */
package com.solrirex.varysandroid.ui.integral.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.FocusDoingBean;

public interface TaskDoingContract {
    interface View extends BaseContract.BaseView {
        void getTaskData(FocusDoingBean data);

        void finishRefresh();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFocusTaskData(int status);
    }
}
