/*
 * Loads the user's own burn-point list page by page, changes an item's grade flag and deletes an
 * item, reporting each outcome to the bound view. Each method fills a HashMap envelope. Its
 * commandInfo entry carries the request for that call, and its other six entries come from
 * ClientInfo. The method then hands the apiService call, a success consumer and an error handler
 * to addSubscription. The callbacks call mView directly, so a view must be attached before any
 * call. List and grade results reach the view only when the response data status equals "ok".
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import android.text.TextUtils;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.DeleteCommonRequest;
import com.solrirex.varysandroid.bean.NewsGradeBean;
import com.solrirex.varysandroid.bean.NewsGradeRequest;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.bean.NewsSquareRequest;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.burnpoint.contract.MyBurnPointContract;

import java.util.HashMap;

import javax.inject.Inject;

public class MyBurnPresenter extends BasePresenter<MyBurnPointContract.View> implements MyBurnPointContract.Presenter {
    @Inject
    MyBurnPresenter() {
    }

    @Override
    public void getBurnPointData(int page, int pageSize) {
        HashMap map = new HashMap();
        NewsSquareRequest oRequestParams = new NewsSquareRequest();
        oRequestParams.pageNum = page;
        oRequestParams.pageSize = pageSize;

        // commandInfo holds the request for this call; the other six entries are the same client,
        // device and protocol fields in every method of this class.
        map.put("commandInfo", oRequestParams);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // addSubscription receives the call together with the success consumer and the failure
        // handler, so both outcomes are routed back to mView.
        addSubscription(apiService.getMyBurnPoint
                        (map),
                new MyConsumer<NewsSquareBean>(mView) {
                    @Override
                    public void success(NewsSquareBean bean) {
                        // A response whose status is anything other than "ok", including null, is
                        // dropped silently: neither getSquareSuccess nor showFaild runs.
                        if (TextUtils.equals("ok", bean.getData().getStatus()))
                            mView.getSquareSuccess(bean);
                    }
                },
                new MyThrowable(mView) {
                    @Override
                    public void next(Throwable throwable) {
                        // Failures reach the view only as the throwable's message, which may be
                        // null.
                        mView.showFaild(throwable.getMessage());
                    }
                });
    }

    @Override
    public void changeGradeStatus(String id, int flage) {
        HashMap map = new HashMap();
        NewsGradeRequest oRequestParams = new NewsGradeRequest();
        oRequestParams.flag = flage;
        oRequestParams.comId = id;

        map.put("commandInfo", oRequestParams);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.changeArticleGradeState
                        (map),
                new MyConsumer<NewsGradeBean>(mView) {
                    @Override
                    public void success(NewsGradeBean bean) {
                        // As with the list call, any status other than "ok" leaves the view
                        // without a callback.
                        if (TextUtils.equals("ok", bean.getData().getStatus()))
                            mView.changeGradeSuccess(bean);
                    }
                },
                new MyThrowable(mView) {
                    @Override
                    public void next(Throwable throwable) {
                        mView.showFaild(throwable.getMessage());
                    }
                });
    }

    @Override
    public void deleteCommon(String id, String type) {
        HashMap oRequestHeader = new HashMap();
        DeleteCommonRequest oRequestParams = new DeleteCommonRequest();
        oRequestParams.id = id;
        // type is already a String, so this yields the same text, or "null" when type is null.
        oRequestParams.type = String.valueOf(type);
        oRequestHeader.put("clientInfo", ClientInfo.getClientInfo());
        oRequestHeader.put("commandInfo", oRequestParams);
        oRequestHeader.put("mobileInfo", ClientInfo.getMobileInfo());
        oRequestHeader.put("properties", ClientInfo.getProperties());
        oRequestHeader.put("protocol", ClientInfo.protocol);
        oRequestHeader.put("protocolType", ClientInfo.protocolType);
        oRequestHeader.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.
                        deleteCommon(oRequestHeader),
                new MyConsumer<OperateMessageBean>(mView) {
                    @Override
                    public void success(OperateMessageBean oMessageBean) {
                        // Unlike the other two calls, there is no status check here: every parsed
                        // response passes its data straight to deleteCommonSuccess.
                        mView.deleteCommonSuccess(oMessageBean.getData());
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(e.getMessage());
                    }
                });
    }
}
