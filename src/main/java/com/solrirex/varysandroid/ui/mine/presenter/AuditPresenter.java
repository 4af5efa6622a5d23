/*
 * Drives an article-audit screen: it loads one article's details, pages through similar articles,
 * changes a scheduled time and fetches publish data. similarArticles remembers the article id, and
 * refresh and loadMore reuse that id with the shared pageNum and mIsRefresh state. All requests go
 * through the same private getData path. Each request builds a fresh map of ClientInfo entries,
 * and some add a commandInfo object. Results go to matching view callbacks, and failures go to
 * showFaild.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.SimilarityArticleBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.AuditContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class AuditPresenter extends BasePresenter<AuditContract.View> implements AuditContract.Presenter {
    /**
     * Paging state shared by similarArticles, refresh and loadMore: pages start at 1 and each
     * request asks for 20 items. mIsRefresh starts true, so a first similarArticles load is
     * reported as a refresh.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    private boolean mIsRefresh = true;
    /**
     * Set only by similarArticles. refresh and loadMore send whatever value it holds, which is
     * null if they run before similarArticles.
     */
    private String articleId;

    @Inject
    AuditPresenter() {
    }

    @Override
    public void articleDetails(int id, int tableType, int type, int reviewIndex) {
        ArticleDetailsRequestParams params = new ArticleDetailsRequestParams();
        params.type = type;
        params.tableType = tableType;
        params.id = id;
        // The view passes a zero-based index, but the request carries it shifted by one. For
        // example, reviewIndex 0 is sent as reviewType 1, and reviewIndex 2 as reviewType 3.
        params.reviewType = reviewIndex + 1;
        HashMap<String, Object> map = new HashMap<>();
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
                mView.articleDetailsSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void similarArticles(String id) {
        // Stored so that later refresh and loadMore calls query the same article without the view
        // passing the id again.
        articleId = id;
        // Uses the current pageNum rather than resetting it. A first call therefore loads page 1,
        // but a call made after loadMore requests that later page.
        getData(id, pageNum, pageSize);
    }

    @Override
    public void updateScheduleTime(String time, String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.updateScheduleTime(time, id, map), new MyConsumer<CancelTimeBean>(mView) {
            @Override
            public void success(CancelTimeBean bean) {
                mView.updateScheduleTimeSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Only this failure handler and no success path calls ProgressUtil.dis() before
                // reporting the message.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void publishGraphic() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.publishGraphic(map), new MyConsumer<PublishGraphicIndexBean>(mView) {
            @Override
            public void success(PublishGraphicIndexBean bean) {
                mView.publishGraphicSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    private void getData(String articleId, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getSimilarityArticleByArtIds(articleId, pageNum, pageSize, map), new MyConsumer<SimilarityArticleBean>(mView) {
            @Override
            public void success(SimilarityArticleBean bean) {
                // mIsRefresh is read when the response arrives, not when the request was sent. The
                // latest refresh or loadMore call therefore decides whether the view treats the
                // data as a replacement or an appended page.
                int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                mView.similarArticlesSuccess(bean.getData(), type);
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
        // Resets to the first page and flags the result as a refresh. After three loadMore calls
        // (pages 2, 3, 4), refresh requests page 1 again.
        pageNum = 1;
        mIsRefresh = true;
        getData(articleId, pageNum, pageSize);
    }

    @Override
    public void loadMore() {
        // Advances before the request is made. Starting from 1, successive calls ask for pages 2
        // and 3, each with a pageSize of 20.
        pageNum++;
        mIsRefresh = false;
        getData(articleId, pageNum, pageSize);
    }
}
