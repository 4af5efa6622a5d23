/*
 * Pairs the view and presenter for the points home page. One getScore response feeds
 * progressDismiss, getScoreSuccess, bannerListSuccess, taskSimpleFormList, setScoreNum and
 * setGoodsList. awardCheckIn is answered by awardCheckInSuccess. addBannerClickCount is answered
 * by turnWeb, which receives the same position that was passed in.
 */
package com.solrirex.varysandroid.ui.integral.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.IntegralHomeBean;
import com.solrirex.varysandroid.bean.SignBean;

import java.util.List;

public interface IntegralContract {
    interface View extends BaseContract.BaseView {
        /**
         * 签到成功
         */
        void awardCheckInSuccess(SignBean.DataBean dataBean);

        /**
         * 隐藏弹窗
         */
        void progressDismiss();

        /**
         * 积分记录和状态
         *
         * @param serialCheckInForm
         */
        void getScoreSuccess(IntegralHomeBean.DataBean.SerialCheckInFormBean serialCheckInForm);


        /**
         * 首页轮播
         */
        void bannerListSuccess(List<IntegralHomeBean.DataBean.BannerAppSimpleFormListBean> bannerAppSimpleFormListBeans);

        /**
         * 电商寻缘
         */
        void taskSimpleFormList(List<IntegralHomeBean.DataBean.TaskSimpleFormListBean> taskSimpleFormListBeans);

        /**
         * 积分数量
         */
        void setScoreNum(IntegralHomeBean.DataBean dataBeanList);

        //赋予商品
        void setGoodsList(IntegralHomeBean.DataBean dataBeanList);

        //点击首页轮播  进入下一页面
        void turnWeb(int position);
    }

    /**
     * Each method here starts a request and returns at once, and its results arrive later through
     * the matching View callbacks. The presenter implementation shows that a failed getScore or
     * banner count call gets no success callbacks, only showFaild.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 调用签到接口
         */
        void awardCheckIn();

        void getScore();

        //第一个参数==轮播图ID，区分是第几个
        void addBannerClickCount(String bannerId, int position);
    }
}
