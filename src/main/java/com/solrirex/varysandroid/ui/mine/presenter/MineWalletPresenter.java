/*
 * Fetches the user's wallet account info and passes the response's data to the view. The
 * ClientInfo request envelope is built once in the constructor and sent unchanged with every
 * getAccountInfo call, and errors reach the view's showFaild.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.MineWalletBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.MineWalletContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class MineWalletPresenter extends BasePresenter<MineWalletContract.View> implements MineWalletContract.Presenter {
    /**
     * The ClientInfo getters run once, when the presenter is constructed, not on each request.
     */
    private final HashMap<String, Object> map;

    @Inject
    MineWalletPresenter() {
        map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void getAccountInfo() {
        // The same map instance is sent on every call; it has no commandInfo entry.
        addSubscription(apiService.getAccountInfo(map), new MyConsumer<MineWalletBean>(mView) {
            @Override
            public void success(MineWalletBean mineWalletBean) {
                mView.getAccountInfoSuccess(mineWalletBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
