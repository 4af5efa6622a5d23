/*
 * Fetches a paged content-management list using the type and status the view reports. It hands the
 * list data to the view with a flag telling whether the load came from a refresh or a load-more.
 * getTeletextList, refresh and loadMore all call getData and share pageNum, mIsRefresh and one
 * reused params object. refresh resets to page 1 first, and loadMore advances by one page first.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.bean.ContentManagerRequestParams;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.ShortVideoContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShortVideoPresenter extends BasePresenter<ShortVideoContract.View> implements ShortVideoContract.Presenter{

    /**
     * Reused by every request; getData rewrites type, page, size, status and isNeedData each time
     * before sending.
     */
    private ContentManagerRequestParams params = new ContentManagerRequestParams();

    private int pageNum = 1;
    /**
     * Fifteen items per page, sent as a string.
     */
    private int pageSize = 15;
    private boolean mIsRefresh = true;
    @Inject
    ShortVideoPresenter(){}

    @Override
    public void getTeletextList() {
        getData(pageNum,pageSize);
    }

    /**
     * The view supplies two values: Status() becomes the type and getStatus() becomes the status
     * string. isNeedData is set to 1 on every request, and the page sent is the argument, not the
     * field.
     */
    public void  getData(int pageNum, int pageSize) {
        params.type = mView.Status();
        params.pageNum = String.valueOf(pageNum);
        params.pageSize = String.valueOf(pageSize);
        params.status = String.valueOf(mView.getStatus());
        params.isNeedData = 1;
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // 1 = refresh finished, 3 = load more finished, taken when the request is sent
        final int endRefresh = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.contentManager(map), new MyConsumer<ContentManager>(mView) {
            @Override
            public void success(ContentManager data) {
                // The whole data object is forwarded, not a list inside it.
                mView.getTeletextListSuccess( data.getData(), endRefresh);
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
        // Resets to the first page and refresh mode before sending, so the view can replace its
        // list.
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize);

    }

    @Override
    public void loadMore() {
        // The page is advanced before the request is built, so repeated calls step through pages
        // 2, 3, 4 and so on.
        pageNum++;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }
}
