/*
 * Sends the logout request for the account-settings screen and tells the view whether it worked.
 * The constructor builds one parameter map from ClientInfo, and loginOut posts it through
 * apiService.loginOut. Success calls loginOutSuccess with no data from the response. Failure first
 * calls ProgressUtil.dis() and then passes the error message to the view.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.LoginOutBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.AccountSettingContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class AccountSettingPresenter extends BasePresenter<AccountSettingContract.View> implements AccountSettingContract.Presenter {
    /**
     * Filled once in the constructor from ClientInfo's current values. The same map is reused for
     * every loginOut call.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    AccountSettingPresenter() {
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void loginOut() {
        // The LoginOutBean content is ignored on success; the view is only told that logout
        // succeeded.
        addSubscription(apiService.loginOut(map), new MyConsumer<LoginOutBean>(mView) {
            @Override
            public void success(LoginOutBean bean) {
                mView.loginOutSuccess();
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Only the failure path calls ProgressUtil.dis() here. On success,
                // mView.loginOutSuccess runs without it.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
