/*
 * Fetches the user's real-name verification info, stores its review status in shared preferences
 * under "id_card", then passes the data to the view. Each call builds a new ClientInfo envelope
 * with no command parameters, and an error message goes to showFaild.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.IdCaradBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.IdCardAuditContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class IdCardAuditPresenter extends BasePresenter<IdCardAuditContract.View> implements IdCardAuditContract.Presenter {

    @Inject
    IdCardAuditPresenter() {
    }

    @Override
    public void getSubmitRealNameInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getSubmitRealNameInfo(map), new MyConsumer<IdCaradBean>(mView) {
            @Override
            public void success(IdCaradBean bean) {

                // Stored before the view is notified, so anything reading "id_card" during
                // getSubmitRealNameInfoSuccess already sees the new status.
                SPUtils.getInstance().put("id_card",bean.getData().getResultData().getReviewStatus());
                mView.getSubmitRealNameInfoSuccess(bean.getData());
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
