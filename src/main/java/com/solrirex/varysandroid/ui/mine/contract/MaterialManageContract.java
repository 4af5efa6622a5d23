/*
 * Declares material-group requests: fetching groups, adding one from an addMaterialGroupRequest,
 * and reading the material size, each answered by a View callback.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.AddMaterialGroupBean;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.MaterialSizeBean;
import com.solrirex.varysandroid.bean.addMaterialGroupRequest;

public interface MaterialManageContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getGrouping();
        /**
         * Only addMaterialGroup takes an input; the group fetch and the size query take none.
         */
        void addMaterialGroup(addMaterialGroupRequest request);
        void getMaterialSize();
    }

    interface View extends BaseContract.BaseView {
        /**
         * The grouping and add callbacks receive an inner DataBean, whereas the size callback
         * takes the whole MaterialSizeBean.
         */
        void setGroupingSuccess(GroupingBean.DataBean dataBean);
        void addMaterialGroupSuccess(AddMaterialGroupBean.DataBean dataBean);
        /**
         * Callback for the presenter's getMaterialSize: it receives the size result.
         */
        void getMaterialSizeSuccess(MaterialSizeBean materialSizeBean);
    }
}
