/*
 * Declares the burn point square screen: a paged feed load answered by getSquareSuccess and a like
 * toggle answered by changeGradeSuccess.
 */
package com.solrirex.varysandroid.ui.burnpoint.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.NewsGradeBean;
import com.solrirex.varysandroid.bean.NewsSquareBean;

public interface PointSquareContract {

    interface View extends BaseContract.BaseView {
        void getSquareSuccess(NewsSquareBean bean);

        void changeGradeSuccess(NewsGradeBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<PointSquareContract.View> {
        //获取燃点广场
        void getBurnPointData(int pageNum, int pageSize);

        void changeGradeStatus(String comId, int flag);
    }
}
