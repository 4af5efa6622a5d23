/*
 * Loads the top hot article search data for the news search screen. Each call builds a fresh
 * parameter map from ClientInfo and sends it through addSubscription. The response's data part
 * goes to the view, and an error message goes to showFaild.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import android.util.Log;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.PlatHotArticleSearchTopBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.home.contract.NewsSearchContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class NewsSearchPresenter extends BasePresenter<NewsSearchContract.View> implements NewsSearchContract.Presenter {
    @Inject
    NewsSearchPresenter() {
    }


    @Override
    public void getPlatHotArticleSearchTop() {
        // Because a new map is built on each call, ClientInfo values are read at request time.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);//协议版本
        map.put("protocolType", ClientInfo.protocolType);//协议类型
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getPlatHotArticleSearchTop(map), new MyConsumer<PlatHotArticleSearchTopBean>(mView) {

            @Override
            public void success(PlatHotArticleSearchTopBean bean) {
                // A null response is logged at debug level and dropped, so the view gets no
                // callback at all in that case.
                if (bean == null){
                    Log.d("111111", "数据为空");
                    return;
                }
                mView.getPlatHotArticleSearchTopSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The message is read by casting to ExceptionHandle.ResponseException.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }
}
