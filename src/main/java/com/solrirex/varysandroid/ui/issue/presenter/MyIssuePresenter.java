/*
 * Loads two paged lists for the user's publications, published articles and drafts, and sends a
 * caller-built request through addWeChatTeletext. Both lists share one pageNum and mIsRefresh:
 * refresh resets to page 1 and loadMore advances by one, and each then requests drafts before
 * articles. searchArticle and searchDraft fetch the current page without changing paging state.
 * Each request wraps its command in the ClientInfo envelope and captures mIsRefresh before
 * sending, so the success callback can tell the view whether to replace or extend its list.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.SearchArticleBean;
import com.solrirex.varysandroid.bean.SearchArticleRequest;
import com.solrirex.varysandroid.bean.SearchDraftBean;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.MyIssueContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的发布
 */
public class MyIssuePresenter extends BasePresenter<MyIssueContract.View> implements MyIssueContract.Presenter {

    /**
     * Shared by drafts and articles, so both lists always advance together.
     */
    private int pageNum = 1;
    /**
     * Fixed at 20 items per page; it is final, so only pageNum varies.
     */
    private final int pageSize = 20;
    /**
     * Starts true so a search made before any loadMore is reported as a refresh.
     */
    private boolean mIsRefresh = true;

    @Inject
    MyIssuePresenter() {
    }

    /**
     * 获取已发布
     */
    @Override
    public void searchArticle() {
        // Uses the current pageNum, so after loadMore calls it re-fetches the latest page rather
        // than page 1.
        getArticleData(pageNum, pageSize);
    }

    /**
     * 获取已发布数据
     */
    private void getArticleData(int pageNum, int pageSize) {
        SearchArticleRequest request=new SearchArticleRequest();
        // Date and keyword filters are always sent as empty strings, so requests differ only in
        // their page fields, which are sent as text.
        request.endDate="";
        request.keyword="";
        request.startDate="";
        request.keywordId="";
        request.pageNum= String.valueOf(pageNum);
        request.pageSize= String.valueOf(pageSize);

        HashMap<String,Object> map=new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        final boolean isRefresh = mIsRefresh;
        addSubscription(apiService.searchArticle(map), new MyConsumer<SearchArticleBean>(mView) {
            @Override
            public void success(SearchArticleBean searchArticleBean) {
                // mIsRefresh is read when the request is sent, not when the response arrives. The
                // mode is 1 after a refresh or before any paging, and 3 otherwise.
                int mode=LoadType.TYPE_LOAD_MORE_SUCCESS;
                if (isRefresh){
                    mode=LoadType.TYPE_REFRESH_SUCCESS;
                }
                mView.searchArticleSuccess(searchArticleBean.getData(),mode);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // The cast expects ExceptionHandle.ResponseException; any other Throwable reaching
                // here would raise ClassCastException.
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    /**
     * 草稿箱
     */
    @Override
    public void searchDraft() {
        getDraftData(pageNum, pageSize);
    }

    /**
     * 获取草稿数据
     */
    private void getDraftData(int pageNum, int pageSize) {
        // Builds the same SearchArticleRequest type as getArticleData; only the apiService
        // endpoint differs.
        SearchArticleRequest request=new SearchArticleRequest();
        request.endDate="";
        request.keyword="";
        request.startDate="";
        request.keywordId="";
        request.pageNum= String.valueOf(pageNum);
        request.pageSize= String.valueOf(pageSize);
        HashMap<String,Object> map=new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // Captured before sending, as in getArticleData, so a loadMore issued while this request
        // is pending cannot change the mode it reports.
        final boolean isRefresh = mIsRefresh;
        addSubscription(apiService.searchDraft(map), new MyConsumer<SearchDraftBean>(mView) {
            @Override
            public void success(SearchDraftBean searchDraftBean) {
                int mode=LoadType.TYPE_LOAD_MORE_SUCCESS;
                if (isRefresh){
                    mode=LoadType.TYPE_REFRESH_SUCCESS;
                }
                mView.searchDraftSuccess(searchDraftBean.getData(),mode);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        pageNum = 1;
        mIsRefresh = true;
        // Drafts are requested before articles; both ask for page 1.
        getDraftData(pageNum, pageSize);
        getArticleData(pageNum, pageSize);
    }

    /**
     * 加载
     */
    @Override
    public void loadMore() {
        // Example: starting from page 1, one loadMore requests page 2 of 20 for both lists and
        // reports load-more mode when they succeed.
        pageNum++;
        mIsRefresh = false;
        getDraftData(pageNum, pageSize);
        getArticleData(pageNum, pageSize);
    }

    /**
     * Not paged and independent of pageNum and mIsRefresh; the caller's request is sent as
     * commandInfo without changes.
     */
    @Override
    public void addWeChatTeletext(WeChatTeletextRequest request) {

        HashMap<String,Object> map=new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.addWeChatTeletext(map), new MyConsumer<WeChatTeletextBean>(mView) {
            @Override
            public void success(WeChatTeletextBean weChatTeletextBean) {
                mView.addWeChatTeletextSuccess(weChatTeletextBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }
}
