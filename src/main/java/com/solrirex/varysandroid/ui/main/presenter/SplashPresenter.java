/*
 * Uploads an operation log record to the server. saveLog wraps the given request in a map of
 * client, device, protocol and service details taken from ClientInfo, then sends it through
 * apiService.getSaveLog. A successful reply is ignored; an error is passed to the view as a
 * message.
 */
package com.solrirex.varysandroid.ui.main.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.SaveLogBeanRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.main.contract.SplashContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 操作日志统计上传
 */
public class SplashPresenter extends BasePresenter<SplashContract.View>
        implements SplashContract.Presenter {

    @Inject
    SplashPresenter() {
    }


    /**
     * 保存日志
     * @param saveLogBeanRequest body
     */
    @Override
    public void saveLog(SaveLogBeanRequest saveLogBeanRequest) {
        // The caller's request goes under "commandInfo"; the other six entries come from
        // ClientInfo, so each upload carries the same client details alongside the logged command.
        HashMap<String, Object> map = new HashMap<>();
        map.put("properties", ClientInfo.getProperties());
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", saveLogBeanRequest);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getSaveLog(map), new MyConsumer<Object>(mView) {
            @Override
            public void success(Object o) {
            }
        }, new MyThrowable(mView) {

            @Override
            public void next(Throwable e) {
                // The error is cast to ExceptionHandle.ResponseException so its message can be
                // shown.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

}
