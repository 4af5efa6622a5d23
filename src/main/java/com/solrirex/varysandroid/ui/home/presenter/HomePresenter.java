/*
 * Serves the home screen by sending four requests through the inherited apiService and
 * addSubscription. Each request has a consumer that hands the response's data part to the view and
 * a failure handler that shows the error message. The parameter map of client, device, protocol
 * and service info is built once in the constructor and shared by three of the calls, while
 * hotspotResult builds its own. A banner click only opens its page after the server confirms the
 * click count with status ok.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import android.text.TextUtils;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.BannerClickBean;
import com.solrirex.varysandroid.bean.BannerListBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GwArticleBean;
import com.solrirex.varysandroid.bean.HotspotResultBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.home.contract.HomeContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * publishGraphic, setHomeBanners and addBannerClickCount all send this one map, so their
     * ClientInfo values are read only once, when the presenter is constructed.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    HomePresenter() {
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);//协议版本
        map.put("protocolType", ClientInfo.protocolType);//协议类型
        map.put("serviceInfo", ClientInfo.getServiceInfo());

    }


    @Override
    public void publishGraphic() {
        addSubscription(apiService.gePlatInfo(map), new MyConsumer<GwArticleBean>(mView) {
            @Override
            public void success(GwArticleBean bean) {
                mView.publishGraphicSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The handler expects an ExceptionHandle.ResponseException and casts to it to read
                // the message passed to showFaild.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void setHomeBanners() {
        addSubscription(apiService.getAppBanner(map), new MyConsumer<BannerListBean>(mView) {
            @Override
            public void success(BannerListBean bean) {
                mView.setHomeBannersSuccess(bean.getData());

            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void hotspotResult(int pageNum, int pageSize, String startTime, String endTime, int code) {
        // This local map shadows the field, so this request carries ClientInfo values read at call
        // time rather than at construction.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocol", ClientInfo.protocol);//协议版本
        map.put("protocolType", ClientInfo.protocolType);//协议类型
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getHotspotResult(pageNum, pageSize, startTime, endTime, map), new MyConsumer<HotspotResultBean>(mView) {
            @Override
            public void success(HotspotResultBean bean) {
                // One endpoint feeds two parts of the view: code 1 goes to hotspotResultSuccess,
                // and any other value, such as 2, goes to hotSearchSuccess.
                if (code == 1) {
                    mView.hotspotResultSuccess(bean.getData());
                } else {
                    mView.hotSearchSuccess(bean.getData());
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void addBannerClickCount(String id, final int position) {
        // position is captured here so that the success path can tell the view which banner to
        // open.
        addSubscription(apiService.addBannerClickCount(id,map), new MyConsumer<BannerClickBean>(mView) {
            @Override
            public void success(BannerClickBean bean) {
                // Only a status of exactly ok opens the banner; TextUtils.equals returns false for
                // a null status, and then nothing happens.
                if (TextUtils.equals("ok", bean.getData().getStatus())){
                    mView.turnWeb(position);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Dismisses the ProgressUtil indicator before reporting the failure.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
