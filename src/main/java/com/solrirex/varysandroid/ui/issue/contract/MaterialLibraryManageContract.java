/*
 * Declares one request for material groups, whose result comes back to the view as a
 * GroupingBean.DataBean through setGroupingSuccess.
 */
package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GroupingBean;

public interface MaterialLibraryManageContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        //获取素材分组
        void getGrouping();

    }

    interface View extends BaseContract.BaseView {

        //获取素材分组成功
        void setGroupingSuccess(GroupingBean.DataBean bean);

    }
}
