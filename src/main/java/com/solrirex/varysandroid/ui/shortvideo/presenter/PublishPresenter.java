/*
 * Fetches the platform account list for one type and returns it to the bound view. getMcnList
 * wraps the type in the shared request envelope and sends it through the base presenter's
 * subscription helper. On reply it either passes the non-empty result list to the view, or
 * dismisses the progress indicator and reports the error message.
 */
package com.solrirex.varysandroid.ui.shortvideo.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.base.PlatAccountBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.McnRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.shortvideo.contract.PublishContract;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class PublishPresenter extends BasePresenter<PublishContract.View> implements PublishContract.Presenter {

    @Inject
    PublishPresenter() {
    }

    @Override
    public void getMcnList(int type) {
        // Only commandInfo carries this request's data; every other key comes from ClientInfo.
        HashMap<String, Object> map = new HashMap<>();
        McnRequest mcnRequest = new McnRequest();
        mcnRequest.type = type;
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", mcnRequest);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getMcnPlatform(map), new MyConsumer<PlatAccountBean>(mView) {
            @Override
            public void success(PlatAccountBean bean) {
                // An empty result list skips the callback, so the view is not told and its data
                // stays as it was.
                if (bean.getData().getResultData().size() > 0) {
                    mView.getPlatformData(bean.getData().getResultData());
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                ProgressUtil.dis();
                mView.showFaild(throwable.getMessage());
            }
        });
    }
}
