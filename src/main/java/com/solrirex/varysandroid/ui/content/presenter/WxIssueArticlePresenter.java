/*
 * Loads pages of the teletext list with sendType fixed at "1", no date or keyword filter and
 * twenty items per page. refresh resets to page 1 and loadMore moves on one page, both going
 * through getData. getData tags each successful result for the view as a refreshed list or an
 * appended page.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.bean.GetTeletextListRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.WxIssueArticleContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class WxIssueArticlePresenter extends BasePresenter<WxIssueArticleContract.View> implements WxIssueArticleContract.Presenter{

    /**
     * Page shared by refresh, loadMore and getTeletextList; starts at 1.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * True after refresh and false after loadMore; decides the load state reported on success.
     */
    private boolean mIsRefresh = true;

    @Inject
    WxIssueArticlePresenter() {
    }

    @Override
    public void getTeletextList() {
        // Re-requests the current page without touching mIsRefresh, so after a loadMore it repeats
        // that page as a load-more result.
        getData(pageNum, pageSize);
    }

    /**
     * The parameters shadow the fields and are sent as strings, e.g. page 2 of 20 becomes pageNum
     * "2" and pageSize "20".
     */
    public void getData(int pageNum, int pageSize) {
        GetTeletextListRequest params = new GetTeletextListRequest();
        params.endDate = "";
        params.startDate = "";
        params.keyword = "";
        params.keywordId = "";
        params.sendType = "1";
        params.pageNum = String.valueOf(pageNum);
        params.pageSize = String.valueOf(pageSize);
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("commandInfo", params);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        // Copied at send time so that a refresh or loadMore issued before this response returns
        // cannot change how it is reported.
        final boolean isRefresh = mIsRefresh;
        addSubscription(apiService.getTeletextList(iPMap), new MyConsumer<GetTeletextListBean>(mView) {
            @Override
            public void success(GetTeletextListBean getTeletextListBean) {
                // 1 = refreshed list, 3 = appended page
                int state = isRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                mView.getTeletextListSuccess(getTeletextListBean.getData(),state);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void refresh() {
        pageNum =1;
        mIsRefresh = true;
        getData(pageNum, pageSize);
    }

    @Override
    public void loadMore() {
        // Advanced before the request and not restored on failure; right after a refresh, the
        // first call asks for page 2.
        pageNum =pageNum +1;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }
}
