/*
 * Requests one article's details from the server and hands the result to the view. articleDetails
 * packs id, tableType and type into an ArticleDetailsRequestParams and stores it as commandInfo in
 * a map that also holds the shared ClientInfo fields. It then passes the resulting API call to
 * addSubscription with a success callback and an error callback.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.ArticleDetailsContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ArticleDetailsPresenter extends BasePresenter<ArticleDetailsContract.View> implements ArticleDetailsContract.Presenter {

    @Inject
    ArticleDetailsPresenter() {
    }

    @Override
    public void articleDetails(int id, int tableType, int type) {
        ArticleDetailsRequestParams articleDetailsRequestParams = new ArticleDetailsRequestParams();
        articleDetailsRequestParams.type = type;
        articleDetailsRequestParams.tableType = tableType;
        articleDetailsRequestParams.id = id;
        // The request body has seven keys; only commandInfo varies per call, and the other six are
        // read from ClientInfo at the moment the call is built.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("clientInfo", ClientInfo.getClientInfo());
        stringObjectMap.put("commandInfo", articleDetailsRequestParams);
        stringObjectMap.put("mobileInfo", ClientInfo.getMobileInfo());
        stringObjectMap.put("properties", ClientInfo.getProperties());
        stringObjectMap.put("protocol", ClientInfo.protocol);
        stringObjectMap.put("protocolType", ClientInfo.protocolType);
        stringObjectMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.articleDetails(stringObjectMap), new MyConsumer<ArticleDetailsBean>(mView) {
            @Override
            public void success(ArticleDetailsBean articleDetailsBean) {
                // Only the data part of the response bean reaches the view, not the bean itself.
                mView.articleDetailsSuccess(articleDetailsBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable mException) {
                // The error is cast to ExceptionHandle.ResponseException so its message can be
                // shown, so this handler relies on errors arriving in that type.
                mView.showFaild(((ExceptionHandle.ResponseException) mException).message);
            }
        });
    }

}
