/*
 * Declares a request that cancels a collected item by int id and a View callback receiving the
 * OperateMessageBean data result.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.OperateMessageBean;

public interface CollectContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void cancelCollectList(int id);
    }

    interface View extends BaseContract.BaseView {
        void cancelCollectListSuccess(OperateMessageBean.DataBean bean);
    }
}
