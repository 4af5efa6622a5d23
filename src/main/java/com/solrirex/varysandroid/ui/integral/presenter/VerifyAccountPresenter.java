/*
 * Sends a third-party platform account to be verified against a task and returns the result to the
 * view. verifyAccount packs its arguments into a VerifyAccountRequest and places it under
 * "commandInfo" next to the ClientInfo fields in a new map. That map goes through
 * apiService.verifyThirdAppAccount. On success the whole result bean reaches the view; on failure,
 * the error message does.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import android.text.TextUtils;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.VerifyAccountRequest;
import com.solrirex.varysandroid.bean.VerifyResultBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.integral.contract.VerifyAccountContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class VerifyAccountPresenter extends BasePresenter<VerifyAccountContract.View> implements VerifyAccountContract.Presenter {

    @Inject
    public VerifyAccountPresenter() {
    }

    @Override
    public void verifyAccount(String platformAccount, int taskId, int platformId, String verifyID) {
        final HashMap<String, Object> map = new HashMap<>();
        VerifyAccountRequest request = new VerifyAccountRequest();
        request.platformAccount = platformAccount;
        request.taskId = taskId;
        request.platformId = platformId;
        // TextUtils.isEmpty is true for both null and "", so in either case verifyID keeps the
        // request's default. Only a non-empty value such as "abc" is sent.
        if (!TextUtils.isEmpty(verifyID)) {
            request.verifyID = verifyID;
        }
        map.put("clientInfo", ClientInfo.getClientInfo());
        // The request object itself is the map value. The remaining entries carry the same client
        // fields that the other presenters send.
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.verifyThirdAppAccount(map),
                new MyConsumer<VerifyResultBean>(mView) {
                    @Override
                    public void success(VerifyResultBean verifyResultBean) {
                        // Unlike the invite call, the whole bean is forwarded rather than an
                        // extracted data field.
                        mView.getVerifyResult(verifyResultBean);
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }

}
