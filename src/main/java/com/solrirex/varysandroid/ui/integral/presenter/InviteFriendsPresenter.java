/*
 * Fetches the inviter information for the invite-friends screen and passes it to the view. Each
 * call to inviterInformation builds a new request map from ClientInfo and sends it through
 * apiService.inviterInformation. addSubscription registers the call with two handlers: on success
 * the response's data goes to the view, and on error the failure message is shown.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.InviterInformationBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.integral.contract.InviteFriendsContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class InviteFriendsPresenter extends BasePresenter<InviteFriendsContract.View> implements InviteFriendsContract.Presenter {

    @Inject
    InviteFriendsPresenter() {
    }

    @Override
    public void inviterInformation() {
        // The map is built on every call, so the ClientInfo values are read fresh for each request
        // rather than once at construction.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("mobileInfo",ClientInfo.getMobileInfo());
        map.put("protocol",ClientInfo.protocol);
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        addSubscription(apiService.inviterInformation(map),
                new MyConsumer<InviterInformationBean>(mView) {
                    @Override
                    public void success(InviterInformationBean inviterInformationBean) {
                        // The view gets only the payload from getData, not the whole response
                        // bean.
                        mView.inviterInformationSuccess(inviterInformationBean.getData());
                    }

                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        // The error is read as an ExceptionHandle.ResponseException so that its
                        // message text can be shown.
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }
}
