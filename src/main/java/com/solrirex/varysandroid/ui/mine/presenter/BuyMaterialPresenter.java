/*
 * Loads the user's purchased material list page by page and hands each page to the view. Each
 * request puts a paging command and the view's search text into the common envelope map and sends
 * it through apiService.getPurchasedList. Before calling getData, refresh and loadMore update the
 * shared page counter and refresh flag. The load type passed to the view lets it tell whether to
 * replace its rows or append to them.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.annotation.SuppressLint;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.GetPublicMaterialListRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.BuyMaterialContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class BuyMaterialPresenter extends BasePresenter<BuyMaterialContract.View> implements BuyMaterialContract.Presenter {
    /**
     * Page counter starting at 1: refresh resets it to 1 and loadMore raises it before sending, so
     * after a refresh and then two loadMore calls it is 3.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * Picks the load type reported to the view; it stays true until the first loadMore and becomes
     * true again on refresh.
     */
    private boolean mIsRefresh = true;

    @Inject
    BuyMaterialPresenter() {

    }

    /**
     * Fetches the current page without resetting or advancing it, and uses whatever load type the
     * last refresh or loadMore left in place.
     */
    @Override
    public void getPurchasedList() {
        getData(pageNum, pageSize);
    }

    @SuppressLint("CheckResult")
    public void getData(int pageNum, int pageSize) {
        GetPublicMaterialListRequest request = new GetPublicMaterialListRequest();
        request.pageNum = String.valueOf(pageNum);
        request.pageSize = String.valueOf(pageSize);
        // The search text is read from the view on every request, so a changed query takes effect
        // at the next refresh or loadMore.
        request.title = mView.search();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // 1 = refresh, 3 = load more, taken when the request is sent
        final int status = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.getPurchasedList(map),
                new MyConsumer<GetPublicMaterialListBean>(mView) {
                    @Override
                    public void success(GetPublicMaterialListBean bean) {
                        mView.getPurchasedListSuccess(bean.getData(), status);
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
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize);
    }

    @Override
    public void loadMore() {
        pageNum++;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }
}
