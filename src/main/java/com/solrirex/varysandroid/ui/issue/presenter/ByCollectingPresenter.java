/*
 * Sends two requests for a collection screen: a fixed first page of collected articles filtered by
 * a caller-given type, and an article lookup built from a caller-supplied request. Each method
 * wraps its command in the same envelope map of client, mobile, property, protocol and service
 * info taken from ClientInfo, passes it to apiService, and registers the call through
 * addSubscription from BasePresenter. Results go back to the view through success callbacks, and
 * errors go through showFaild.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.AcquireArticleByUrlBean;
import com.solrirex.varysandroid.bean.AcquireArticleByUrlRequest;
import com.solrirex.varysandroid.bean.ArtCollectListBean;
import com.solrirex.varysandroid.bean.ArtCollectListRequest;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.ByCollectingContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class ByCollectingPresenter extends BasePresenter<ByCollectingContract.View> implements ByCollectingContract.Presenter {

    @Inject
    ByCollectingPresenter() {
    }

    /**
     * 收藏列表接口
     */
    @Override
    public void getArtCollectList(int type) {
        // Paging is fixed here: every call asks for page 1 with 20 items, so callers can only vary
        // type.
        ArtCollectListRequest request = new ArtCollectListRequest();
        request.pageNum = 1;
        request.pageSize = 20;
        request.type = type;
        HashMap<String,Object> map=new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getArtCollectList(map), new MyConsumer<ArtCollectListBean>(mView) {
            @Override
            public void success(ArtCollectListBean artCollectListBean) {
                // Only the nested art collect list reaches the view; the rest of the response data
                // is not passed on.
                mView.getArtCollectListSuccess(artCollectListBean.getData().getArtCollectSimpleFormList());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // The cast expects MyThrowable to hand over an ExceptionHandle.ResponseException;
                // any other Throwable type would raise ClassCastException here.
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    /**
     * 通过url获取文章接口
     */
    @Override
    public void acquireArticleByUrl(AcquireArticleByUrlRequest request) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        // The caller's request object is placed in the map as commandInfo, so its fields decide
        // which article the server looks up.
        map.put("commandInfo", request);
        map.put("properties", ClientInfo.getProperties());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.acquireArticleByUrl(map), new MyConsumer<AcquireArticleByUrlBean>(mView) {
            @Override
            public void success(AcquireArticleByUrlBean acquireArticleByUrlBean) {
                mView.acquireArticleByUrlSuccess(acquireArticleByUrlBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }
}
