/*
 * Pages through a hot article list for one article id, 20 items per page. articleList stores the
 * id and fetches the current page, refresh returns to page 1 and loadMore moves one page forward;
 * all three send the request through getData. refresh and loadMore reuse the id stored by
 * articleList, so articleList has to run first. Each result reaches the view tagged as refresh or
 * load-more data.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.PlatFromHotArticleBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.home.contract.HotArticleListContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class HotArticleListPresenter extends BasePresenter<HotArticleListContract.View> implements HotArticleListContract.Presenter {

    /**
     * Current page, starting at 1; loadMore advances it before sending.
     */
    private int pageNum;
    private final int pageSize;
    private String articleId;
    private boolean mIsRefresh;

    @Inject
    HotArticleListPresenter() {
        pageNum = 1;
        pageSize = 20;
        mIsRefresh = true;
    }


    @Override
    public void articleList(String id) {
        // The id is kept for refresh and loadMore. The page requested is whatever pageNum
        // currently holds, which is 1 on first use.
        articleId= id;
        getData(articleId, pageNum, pageSize);
    }

    private void getData(String id, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);//协议版本
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);//协议类型
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // Status is 1 after a refresh and 3 after loadMore, taken when the request is sent.
        final int state = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.articleListTwo(id, "", pageNum, pageSize, map), new MyConsumer<PlatFromHotArticleBean>(mView) {
            @Override
            public void success(PlatFromHotArticleBean bean) {
                // state was fixed when the request was sent, so a reply carries the mode of its
                // own request even if refresh or loadMore ran in the meantime.
                mView.articleListSuccess(bean.getData(), state);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void refresh() {
        pageNum = 1;
        mIsRefresh = true;
        getData(articleId, pageNum, pageSize);
    }

    @Override
    public void loadMore() {
        // The page advances before the request goes out; for example, starting from 1, two
        // loadMore calls request pages 2 and then 3.
        pageNum = pageNum + 1;
        mIsRefresh = false;
        getData(articleId, pageNum, pageSize);
    }
}
