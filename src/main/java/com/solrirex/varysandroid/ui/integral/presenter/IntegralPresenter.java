/*
 * Drives the points home page. getScore fetches one bundle and spreads it over several view
 * callbacks, and awardCheckIn signs in. addBannerClickCount records a banner tap before the view
 * is told to open it. All three send one map of client fields built in the constructor. Failures
 * show the ResponseException message, and the getScore and banner failure paths call
 * ProgressUtil.dis first.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import android.text.TextUtils;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.BannerClickBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.IntegralHomeBean;
import com.solrirex.varysandroid.bean.SignBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.integral.contract.IntegralContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class IntegralPresenter extends BasePresenter<IntegralContract.View> implements IntegralContract.Presenter {
    /**
     * Shared by all three requests and never changed after construction. The ClientInfo values are
     * therefore the ones read when the presenter was built.
     */
    private final HashMap<String, Object> map;

    @Inject
    IntegralPresenter() {
        map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void awardCheckIn() {
        addSubscription(apiService.awardCheckIn(map), new MyConsumer<SignBean>(mView) {
            @Override
            public void success(SignBean awardCheckInBean) {
                mView.awardCheckInSuccess(awardCheckInBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    @Override
    public void getScore() {

        // On success, progressDismiss runs first, and then each part of getData() goes to its
        // callback in turn. setScoreNum and setGoodsList both receive the whole data bean.
        addSubscription(apiService.getScore(map), new MyConsumer<IntegralHomeBean>(mView) {
            @Override
            public void success(IntegralHomeBean integralHomeBean) {
                //隐藏弹窗
                mView.progressDismiss();

                //最近签到记录 和 积分商城 积分剩余
                mView.getScoreSuccess(integralHomeBean.getData().getSerialCheckInForm());
                //轮播图数据
                mView.bannerListSuccess(integralHomeBean.getData().getBannerAppSimpleFormList());

                //首页活动列表
                mView.taskSimpleFormList(integralHomeBean.getData().getTaskSimpleFormList());

                //积分和钱数
                mView.setScoreNum(integralHomeBean.getData());

                //商品界面
                mView.setGoodsList(integralHomeBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // Dismisses the progress through ProgressUtil directly instead of the view's
                // progressDismiss, and does so before the message is shown.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });


    }

    @Override
    public void addBannerClickCount(String bannerId, int position) {
        // position is not sent to the server. The callback keeps it and passes it back to turnWeb.
        addSubscription(apiService.addBannerClickCount(bannerId, map), new MyConsumer<BannerClickBean>(mView) {
            @Override
            public void success(BannerClickBean bannerClickBean) {
                // TextUtils.equals treats a null status as not equal to "ok". A null status, or
                // any value other than "ok", therefore skips turnWeb and leaves the view
                // unchanged.
                if (TextUtils.equals("ok", bannerClickBean.getData().getStatus())) {
                    mView.turnWeb(position);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }
}
