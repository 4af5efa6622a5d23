/*
 * Fetches a paged public material list for the view and reports each page back tagged with a
 * refresh or load-more type. getPublicMaterialList, refresh and loadMore all go through getData.
 * getData reads the sort and title filters from the view at call time, wraps them in the shared
 * ClientInfo envelope and subscribes to the API call. pageNum, mIsRefresh and the reused params
 * object are state shared across calls, and mView is used directly, so the view must be attached
 * before any of these methods runs.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.GetPublicMaterialListRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.CommonMaterialLibraryContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class CommonMaterialLibraryPresenter extends BasePresenter<CommonMaterialLibraryContract.View> implements CommonMaterialLibraryContract.Presenter {

    /**
     * 请求参数
     **/
    private GetPublicMaterialListRequest params = new GetPublicMaterialListRequest();
    /**
     * Current page, starting at 1. refresh sets it back to 1 and loadMore raises it by one before
     * requesting, so the first loadMore asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Fixed page size, sent as the string "20" in every request.
     */
    private final int pageSize = 20;
    /**
     * Chooses the type passed with the result. It starts true, so the first getPublicMaterialList
     * result is reported as a refresh.
     */
    private boolean mIsRefresh = true;

    @Inject
    CommonMaterialLibraryPresenter() {
    }

    @Override
    public void getPublicMaterialList() {
        // Uses the current pageNum, so calling this after loadMore asks for that later page again
        // rather than page 1.
        getData(pageNum, pageSize);
    }

    /**
     * params is one reused object, so each call overwrites the fields set by the previous request.
     * Numbers are sent as strings, e.g. page 3 becomes "3".
     */
    public void getData(int pageNum, int pageSize) {
        params.pageNum = String.valueOf(pageNum);
        params.pageSize = String.valueOf(pageSize);
        // Sort order and title are read from the view on every request, so a change takes effect
        // on the next page requested.
        params.sortFlag = String.valueOf(mView.sortWay());
        params.title = mView.materialLabel();

        // commandInfo carries the page and filter parameters; the other keys are the common
        // ClientInfo envelope.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // mIsRefresh is read when the request is sent, not when the response arrives.
        final int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.getPublicMaterialList(map), new MyConsumer<GetPublicMaterialListBean>(mView) {
            @Override
            public void success(GetPublicMaterialListBean bean) {
                // Reports the data with the type captured when the request was sent.
                mView.getPublicMaterialListSuccess(bean.getData(), type);

            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The error is cast to ExceptionHandle.ResponseException to read the message shown
                // by the view.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    /**
     * 下拉刷新
     *
     */
    @Override
    public void refresh() {
        // Resetting to page 1 and setting the flag before getData makes the result be tagged as a
        // refresh.
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize);
    }

    /**
     * @description 加载更多
     */
    @Override
    public void loadMore() {
        // Advances before the request, e.g. from page 1 this asks for page 2, tagged as load-more.
        pageNum++;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }
}
