/*
 * Logs in by QR code. The scanned string goes to apiService.qrCodeLogin as its own argument next
 * to an envelope that has no commandInfo. The reply's data goes to the view, or on error the
 * response exception's message does.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.ScanContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class ScanPresenter extends BasePresenter<ScanContract.View> implements ScanContract.Presenter{

    @Inject
    ScanPresenter(){}

    @Override
    public void qrCodeLogin(String scan) {
        HashMap<String,Object> hashMap=new HashMap<>();

        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());

        // scan is sent unchanged; nothing here checks for empty input. The error handler casts to
        // ExceptionHandle.ResponseException like the other presenters.
        addSubscription(apiService.qrCodeLogin(scan,hashMap), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean result) {
                mView.qrCodeLoginSuccess(result.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }
}
