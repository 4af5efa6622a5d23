/*
 * Declares the view and presenter for scheduled tasks: the presenter loads, refreshes and pages
 * the task list, cancels a schedule by id and updates its times. The view receives the list with a
 * loadType and CancelTimeBean results.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.ContentManager;

import java.util.List;

public interface TimeTaskContract {

    interface View extends BaseContract.BaseView {
        void timeTaskSuccess(List<ContentManager.DataBean.ManageSimpleFormListBean> bean,int loadType);
        void CancelTimeSuccess(CancelTimeBean.DataBean bean);
        void updateScheduleTimeSuccess(CancelTimeBean.DataBean bean,int state);
        String Status();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void timeTask();
        void refresh();
        void loadMore();
        void CancelTime(int id);
        /**
         * Start and end times are passed as strings; updateScheduleTimeSuccess gets a state int
         * beside the data.
         */
        void updateScheduleTime(String startTime,String endTime,int id);

    }
}
