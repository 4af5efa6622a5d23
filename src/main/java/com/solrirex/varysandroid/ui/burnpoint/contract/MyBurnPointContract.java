/*
 * Declares the calls for the user's own burn point list: paged loading, a like toggle, and
 * deleteCommon, which takes both a post id and a comment id. Each result comes back through its
 * own View callback.
 */
package com.solrirex.varysandroid.ui.burnpoint.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.NewsGradeBean;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;

public interface MyBurnPointContract {

    interface View extends BaseContract.BaseView {
        void getSquareSuccess(NewsSquareBean bean);

        void changeGradeSuccess(NewsGradeBean bean);

        /**
         * Unlike the other callbacks, this one receives the inner DataBean of OperateMessageBean,
         * not the whole response.
         */
        void deleteCommonSuccess(OperateMessageBean.DataBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<MyBurnPointContract.View> {
        //获取我的燃点
        void getBurnPointData(int pageNum, int pageSize);

        void changeGradeStatus(String comId, int flag);

        void deleteCommon(String comId, String commentId);
    }
}
