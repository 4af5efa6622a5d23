/*
 * Requests one page of messages and passes the response to the view only when its status is "ok".
 * getMessageDatas wraps isAll, pageNum and pageSize in a NewsSquareRequest sent as commandInfo,
 * together with the ClientInfo entries. The presenter keeps no paging state of its own, so the
 * caller chooses every page.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.text.TextUtils;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.BurnPointNoticeBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.NewsSquareRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.BurnPointMessageContract;

import java.util.HashMap;

import javax.inject.Inject;

public class BurnPointMessagePresenter extends BasePresenter<BurnPointMessageContract.View> implements BurnPointMessageContract.Presenter {
    @Inject
    public BurnPointMessagePresenter() {
    }

    @Override
    public void getMessageDatas(int isAll, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        NewsSquareRequest newsSquareRequest = new NewsSquareRequest();
        newsSquareRequest.isAll = isAll;
        newsSquareRequest.pageNum = pageNum;
        newsSquareRequest.pageSize = pageSize;
        map.put("commandInfo", newsSquareRequest);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getBurnPointMessage(map), new MyConsumer<BurnPointNoticeBean>(mView) {
            @Override
            public void success(BurnPointNoticeBean bean) {
                String status = bean.getData().getStatus();
                // TextUtils.equals returns false for a null status or any value other than "ok".
                // In either case, neither getMessageSuccess nor showFaild is called.
                if (TextUtils.equals("ok", status)) {
                    // The whole bean is forwarded, not just getData(), so the view can read both
                    // the status and the payload.
                    mView.getMessageSuccess(bean);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Unlike the other presenters here, this handler shows e.getMessage() directly and
                // does no cast to ExceptionHandle.ResponseException.
                mView.showFaild(e.getMessage());
            }
        });
    }
}
