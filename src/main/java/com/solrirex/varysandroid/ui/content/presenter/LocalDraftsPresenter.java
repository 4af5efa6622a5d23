/*
 * Loads paged draft lists and handles deleting a draft and fetching draft details, all through
 * apiService. getData() fills the reused params object from the view and the paging fields, then
 * delivers the draft list with the load mode chosen when the request was sent. refresh() and
 * loadMore() move pageNum and mIsRefresh before calling getData(), while localDrafts() loads the
 * current page unchanged. Each request wraps its command bean in the same ClientInfo envelope, and
 * failures go to showFaild.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import android.annotation.SuppressLint;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.DeleteArticleBean;
import com.solrirex.varysandroid.bean.DeleteArticleRequest;
import com.solrirex.varysandroid.bean.DraftsList;
import com.solrirex.varysandroid.bean.DraftsListRequestParams;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.LocalDraftsContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class LocalDraftsPresenter extends BasePresenter<LocalDraftsContract.View> implements LocalDraftsContract.Presenter{


    @Inject
    LocalDraftsPresenter(){

    }

    /**
     * getData() and deleteArticle() each replace this with a new map. articleDetails() builds its
     * own local map instead.
     */
    private HashMap<String, Object> map;

    /**
     * Reused by each getData() call, and each call overwrites every field it sets.
     */
    private DraftsListRequestParams params = new DraftsListRequestParams();
    private DeleteArticleRequest param = new DeleteArticleRequest();
    private int pageNum = 1;
    private final int pageSize = 20;
    private boolean mIsRefresh = true;

    @Override
    public void localDrafts() {
        getData(pageNum,pageSize);
    }

    @SuppressLint("CheckResult")
    public void getData(int pageNum,int pageSize) {
        params.type = mView.Status();
        params.pageNum = String.valueOf(pageNum);
        params.pageSize = String.valueOf(pageSize);
        // keywordType is fixed at "1" here, whereas the category list in ArticleMovePresenter
        // sends "0".
        params.keywordType = "1";
        map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // Mode 1 on refresh and 3 on load-more, read when the request is sent.
        final int mode = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS:LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.draftsList(map), new MyConsumer<DraftsList>(mView) {
            @Override
            public void success(DraftsList bean) {
                // The view receives the draft form list taken from inside the response data, not
                // the data object itself.
                mView.localDraftsSuccess(bean.getData().getDraftSimpleFormList(),mode);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void refresh() {
        // Page and mode are reset first, so page 1 comes back with the refresh mode.
        this.pageNum = 1;
        mIsRefresh = true;
        getData(pageNum,pageSize);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request. From page 1, two calls fetch page 2 and then
        // page 3 in load-more mode.
        this.pageNum ++;
        mIsRefresh = false;
        getData(pageNum,pageSize);
    }

    @Override
    public void deleteArticle(int id) {
        // deleteType 2 goes through the same deleteOneArticle endpoint that ContentManagePresenter
        // calls with 1.
        param.deleteType = 2;
        param.id = id;
        map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", param);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.deleteOneArticle(map), new MyConsumer<DeleteArticleBean>(mView) {
            @Override
            public void success(DeleteArticleBean bean) {
                mView.deleteArticleSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void articleDetails(int id, int tableType,int type,int requestTag) {
        // This local params shadows the list field, so fetching details never alters the next list
        // request. requestTag is not sent; it is passed back unchanged with the result.
        ArticleDetailsRequestParams params = new ArticleDetailsRequestParams();
        params.type = type;
        params.tableType = tableType;
        params.id = id;
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.articleDetails(map), new MyConsumer<ArticleDetailsBean>(mView) {
            @Override
            public void success(ArticleDetailsBean bean) {
                mView.articleDetailsSuccess(bean.getData(),requestTag);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });

    }
}
