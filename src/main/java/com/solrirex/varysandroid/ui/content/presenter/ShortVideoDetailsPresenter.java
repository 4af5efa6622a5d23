/*
 * Requests the details of one short-video article for the id the view reports, and tells the view
 * when the request succeeds without passing on the response body. The map carries the shared
 * ClientInfo entries plus a ShortVideoArticleDetailRequest as commandInfo. It runs through
 * addSubscription with a MyConsumer callback for success and a MyThrowable callback for failure.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.ShortVideoArticleDetailRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.ShortVideoDetailsContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShortVideoDetailsPresenter extends BasePresenter<ShortVideoDetailsContract.View> implements ShortVideoDetailsContract.Presenter {

    @Inject
    ShortVideoDetailsPresenter() {
    }

    /**
     * The id is read from the view at call time, so the view must already hold its id when this
     * runs.
     */
    @Override
    public void articleDetail() {

        ShortVideoArticleDetailRequest request = new ShortVideoArticleDetailRequest();
        request.id = mView.getId();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // The response is typed as Object and its content is ignored; success only triggers
        // articleDetailSuccess, with no data.
        addSubscription(apiService.articleDetail(map), new MyConsumer<Object>(mView) {
            @Override
            public void success(Object data) {
                mView.articleDetailSuccess();
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // On failure the error is cast to ExceptionHandle.ResponseException and its
                // message is shown through showFaild.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });

    }
}
