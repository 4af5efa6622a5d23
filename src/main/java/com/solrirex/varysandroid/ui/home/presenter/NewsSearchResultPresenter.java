/*
 * Pages through search results for one query. newsSearchResult stores the query in articleId and
 * fetches the current page, while refresh and loadMore reuse that stored query, so
 * newsSearchResult has to run first. getData sends the query, the page number, a fixed page size
 * of 20 and a set of client-info parameters through apiService.articleListTwo. The view gets the
 * page data together with a load type taken from mIsRefresh. On failure the progress dialog closes
 * and the view shows the error message.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.PlatFromHotArticleBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.home.contract.NewsSearchResultContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class NewsSearchResultPresenter extends BasePresenter<NewsSearchResultContract.View>
        implements NewsSearchResultContract.Presenter {
    @Inject
    NewsSearchResultPresenter() {
    }

    private String articleId;
    private int pageNum = 1;
    private final int pageSize=20;
    private boolean mIsRefresh = true;


    @Override
    public void newsSearchResult(String resultData) {
        // pageNum is not reset here, so a new search made after loadMore asks for the page reached
        // so far rather than page 1.
        this.articleId=resultData;
        getData(resultData,pageNum,pageSize);
    }

    private void getData(String resultData, int pageNum, int pageSize) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("clientInfo", ClientInfo.getClientInfo());
        paramsMap.put("properties", ClientInfo.getProperties());
        paramsMap.put("protocol", ClientInfo.protocol);
        paramsMap.put("mobileInfo", ClientInfo.getMobileInfo());
        paramsMap.put("protocolType", ClientInfo.protocolType);
        paramsMap.put("serviceInfo", ClientInfo.getServiceInfo());
        // 1: replace the list, 3: append to the list
        // mIsRefresh is read when the request is sent, not when the response arrives.
        final int artType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        // The first argument is an empty string. MyConsumer hands the parsed response to success,
        // and MyThrowable hands errors to next.
        addSubscription(apiService.articleListTwo("",resultData,pageNum,pageSize, paramsMap),new MyConsumer<PlatFromHotArticleBean>(mView) {
            @Override
            public void success(PlatFromHotArticleBean platFromHotArticleBean) {
                mView.newsSearchResultSuccess(platFromHotArticleBean.getData(),artType);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                // next treats every error as an ExceptionHandle.ResponseException and shows its
                // message field.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void refresh() {
        pageNum = 1;
        mIsRefresh = true;
        getData(articleId,pageNum,pageSize);
    }

    @Override
    public void loadMore() {
        // The page number goes up before the request is sent. For example, from page 1 the next
        // call asks for page 2 with mIsRefresh false, so the view appends the results.
        pageNum++;
        mIsRefresh = false;
        getData(articleId,pageNum,pageSize);
    }

}
