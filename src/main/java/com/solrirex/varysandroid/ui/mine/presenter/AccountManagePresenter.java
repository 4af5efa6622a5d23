/*
 * Fetches an account list for the account-management screen and hands it to the view. The
 * constructor fills one parameter map from ClientInfo, and platformManage sends that map through
 * apiService.getMcnListByUuid. The result reaches the view either as data on success or as a
 * message on failure.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.McnAccountBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.AccountManageContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class AccountManagePresenter extends BasePresenter<AccountManageContract.View>
        implements AccountManageContract.Presenter {
    /**
     * Request entries are read from ClientInfo once, when the presenter is built. The same map is
     * then sent unchanged with every platformManage call, so ClientInfo is not consulted again for
     * later requests.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    AccountManagePresenter() {
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void platformManage() {
        // Only bean.getData() goes to the view on success. The failure handler casts the throwable
        // to ExceptionHandle.ResponseException and shows its message field through showFaild.
        addSubscription(apiService.getMcnListByUuid(map), new MyConsumer<McnAccountBean>(mView) {
            @Override
            public void success(McnAccountBean bean) {
                mView.platformManageSuccess(bean.getData());
            }
        },new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
