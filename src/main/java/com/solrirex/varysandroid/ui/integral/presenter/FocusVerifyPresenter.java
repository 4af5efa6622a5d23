/*
 * Sends the three code-check requests and passes each whole response bean to the matching view
 * callback. Each method builds a fresh map of client fields for every call, so no request state is
 * kept between calls. Only getVerifyCodeFirst adds a commandInfo entry. The other two pass their
 * state id and code as separate api arguments. Failures send throwable.getMessage() to showFaild
 * without any cast.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.VerifyCodeBean;
import com.solrirex.varysandroid.bean.VerifyCodeRequest;
import com.solrirex.varysandroid.bean.VerifyCodeResultBean;
import com.solrirex.varysandroid.bean.VerifyCodeStateBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.integral.contract.FocusVerifyContract;

import java.util.HashMap;

import javax.inject.Inject;

public class FocusVerifyPresenter extends BasePresenter<FocusVerifyContract.View> implements FocusVerifyContract.Presenter {
    @Inject
    public FocusVerifyPresenter(){}


    @Override
    public void getVerifyCodeFirst(String url, int taskId, int platformId,String name) {
        HashMap<String, Object> map = new HashMap<>();
        // This is the request body for the first step. The url, task id and platform id come from
        // the arguments, while mcnId is a fixed string sent on every call.
        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest();
        verifyCodeRequest.homePageUrl=url;
        verifyCodeRequest.taskId=taskId;
        verifyCodeRequest.mcnId="mcn-yljx";
        verifyCodeRequest.platformId=platformId;
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo",verifyCodeRequest);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        // The map holds the client fields plus commandInfo. The whole VerifyCodeBean reaches the
        // view, not only a data part of it.
        addSubscription(apiService.getVerifyAccountCode(map), new MyConsumer<VerifyCodeBean>(mView) {
            @Override
            public void success(VerifyCodeBean verifyCodeBean) {
                mView.getVerifyCodeFirstSuccess(verifyCodeBean);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(throwable.getMessage());
            }
        });
    }

    @Override
    public void getVerifyCodeState(String stateId) {

        // Builds the same client fields as the first step but with no commandInfo. stateId travels
        // as its own argument to getVerifyAccountCodeState.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        addSubscription(apiService.getVerifyAccountCodeState(map,stateId), new MyConsumer<VerifyCodeStateBean>(mView) {
            @Override
            public void success(VerifyCodeStateBean verifyCodeStateBean) {
                mView.getVerifyCodeStateSuccess(verifyCodeStateBean);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(throwable.getMessage());
            }
        });
    }

    @Override
    public void verifyCode(String statId, String code) {
        // Builds a fresh client-only map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        // statId and code are handed to verifyFocusTaskCode after the map, in that order. On
        // success the whole VerifyCodeResultBean goes to verifyCodeSuccess.
        addSubscription(apiService.verifyFocusTaskCode(map, statId, code), new MyConsumer<VerifyCodeResultBean>(mView) {
            @Override
            public void success(VerifyCodeResultBean verifyResultBean) {
                mView.verifyCodeSuccess(verifyResultBean);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(throwable.getMessage());

            }
        });
    }


}
