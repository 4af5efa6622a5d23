package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.AddMaterialGroupBean;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.MaterialSizeBean;
import com.solrirex.varysandroid.bean.addMaterialGroupRequest;

public interface MaterialManageContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getGrouping();
        void addMaterialGroup(addMaterialGroupRequest request);
        void getMaterialSize();
    }

    interface View extends BaseContract.BaseView {
        /**
         * The parameter is named as a list but holds a single DataBean.
         */
        void setGroupingSuccess(GroupingBean.DataBean dataBeanList);
        void addMaterialGroupSuccess(AddMaterialGroupBean.DataBean dataBean);
        /**
         * Despite the get prefix this is a callback: it returns nothing and receives the size
         * result.
         */
        void getMaterialSize(MaterialSizeBean materialSizeBean);
    }
}
