/*
 * Loads the help centre list and passes its data to the view, or sends the error message to
 * showFaild. The constructor builds the request envelope once and every helpCenter call reuses it,
 * so the ClientInfo values are captured when the presenter is created.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.HelpCenterBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.HelpCenterContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class HelpCenterPresenter extends BasePresenter<HelpCenterContract.View> implements HelpCenterContract.Presenter {
    /**
     * The request envelope, with no commandInfo. The constructor fills it and it is never changed
     * afterwards.
     */
    private final HashMap<String,Object> map = new HashMap<>();
    @Inject
    HelpCenterPresenter() {
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("protocol",ClientInfo.protocol);
        map.put("mobileInfo",ClientInfo.getMobileInfo());
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
    }

    /**
     * 帮助中心
     */
    @Override
    public void helpCenter() {
        // Sends the same map instance on every call.
        addSubscription(apiService.getAppHelpList(map), new MyConsumer<HelpCenterBean>(mView) {
            @Override
            public void success(HelpCenterBean bean) {
                mView.helpCenterSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The error is cast to ExceptionHandle.ResponseException to read its message.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
