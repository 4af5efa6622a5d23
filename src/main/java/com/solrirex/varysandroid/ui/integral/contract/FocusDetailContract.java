/*
 * Pairs the view and presenter for a two-step focus task. The presenter's getFocusDetailStepOne
 * takes a task id, and its result comes back through getFocusDetailInfo. After that, confirmFocus
 * sends the account details, and its result comes back through confirmFocusInfo.
 */
package com.solrirex.varysandroid.ui.integral.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ConfirmFocusBean;
import com.solrirex.varysandroid.bean.FocusStepOneBean;

public interface FocusDetailContract {
    interface View extends BaseContract.BaseView {
        /**
         * 关注任务第一步 根据图文id 获取页面详情
         * @param resultDataBean
         */
        void getFocusDetailInfo(FocusStepOneBean.DataBean.ResultDataBean resultDataBean);
        /**
         * 第二步 返回确认关注需要的参数
         */
        void confirmFocusInfo(ConfirmFocusBean.DataBean dataBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFocusDetailStepOne(int taskId);

        void confirmFocus(String name,String platform,String screenName,String point,int taskRecordId);
    }
}
