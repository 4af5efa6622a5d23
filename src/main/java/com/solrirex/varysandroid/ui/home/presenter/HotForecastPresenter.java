/*
 * Fetches hotspot results for a page and time range chosen by the caller, and passes each page to
 * the view with a load tag. mIsRefresh is private and set only to true, in the constructor, so
 * every result is tagged TYPE_REFRESH_SUCCESS.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.HotspotResultBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.home.contract.HotForecastContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class HotForecastPresenter extends BasePresenter<HotForecastContract.View> implements HotForecastContract.Presenter {


    private boolean mIsRefresh;

    @Inject
    HotForecastPresenter() {
        mIsRefresh = true;
    }


    @Override
    public void hotspotResult(int pageNum, int pageSize, String startTime, String endTime) {
        // Unlike the maps in the other presenters, this map carries no mobileInfo entry.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);//协议版本
        map.put("protocolType", ClientInfo.protocolType);//协议类型
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getHotspotResult(pageNum, pageSize, startTime, endTime, map), new MyConsumer<HotspotResultBean>(mView) {
            @Override
            public void success(HotspotResultBean bean) {
                // The mode is read when the reply arrives, not when the request is sent.
                int state = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                mView.hotspotResultSuccess(bean.getData(), state);

            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
