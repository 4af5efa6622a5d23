/*
 * Requests the fan and read counts with the standard ClientInfo envelope and delivers the result
 * to the bound view. fansAndReadCount takes no arguments because the body has no "commandInfo"
 * section, only client, device and service fields. Both the success and failure callbacks dismiss
 * the progress indicator before they update the view.
 */
package com.solrirex.varysandroid.ui.data.presenter;

import android.annotation.SuppressLint;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.data.contract.DataContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DataPresenter extends BasePresenter<DataContract.View> implements DataContract.Presenter {

    /**
     * Package-private injectable constructor, so only code in this package, such as its factory,
     * can call it directly.
     */
    @Inject
    DataPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void fansAndReadCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // Unlike the analysis query, this call sends no token, only the envelope map.
        addSubscription(apiService.fanAndReadCount(map), new MyConsumer<FaAndReadCountBean>(mView) {
            @Override
            public void success(FaAndReadCountBean faAndReadCountBean) {
                ProgressUtil.dis();
                mView.fansAndReadCountSuccess(faAndReadCountBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable t) {
                // The cast requires the throwable to be an ExceptionHandle.ResponseException,
                // whose message the view displays.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) t).message);
            }
        });
    }
}
