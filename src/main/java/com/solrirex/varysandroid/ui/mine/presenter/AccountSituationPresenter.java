/*
 * Loads a summary for one account, identified by an int uuid, and forwards it to the
 * account-situation view. The constructor prepares a parameter map from ClientInfo.
 * AccountSituation sends the uuid and that map through apiService.getSimplePlatInfo, then reports
 * either the response data or the failure message.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.AccountSituationBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.AccountSituationContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class AccountSituationPresenter extends BasePresenter<AccountSituationContract.View> implements AccountSituationContract.Presenter {
    /**
     * Built once at construction from ClientInfo. It carries no per-account data, so the same map
     * serves every uuid passed to AccountSituation.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    public AccountSituationPresenter() {
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void AccountSituation(int uuid) {
        // The uuid travels as its own argument beside the shared map. On failure, the throwable is
        // cast to ExceptionHandle.ResponseException so that its message field can be shown.
        addSubscription(apiService.getSimplePlatInfo(uuid, map), new MyConsumer<AccountSituationBean>(mView) {
            @Override
            public void success(AccountSituationBean bean) {
                mView.AccountSituationSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
