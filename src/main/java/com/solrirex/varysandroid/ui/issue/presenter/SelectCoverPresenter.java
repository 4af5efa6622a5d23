/*
 * Loads a URL list of a given type from the server and passes the list to the view's
 * getUrlListSuccess, or the server's error message to showFaild.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.UrlListBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.SelectCoverContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class SelectCoverPresenter extends BasePresenter<SelectCoverContract.View> implements SelectCoverContract.Presenter {
    /**
     * Built once and reused by every getUrlList call; unlike NextPresenter's shared map it has no
     * mobileInfo entry.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    SelectCoverPresenter() {
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void getUrlList(int type) {
        // type goes to apiService as its own argument rather than inside commandInfo, and on
        // success the view receives only bean.getList().
        addSubscription(apiService.getUrlList(type, map), new MyConsumer<UrlListBean>(mView) {
            @Override
            public void success(UrlListBean bean) {
                mView.getUrlListSuccess(bean.getList());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
