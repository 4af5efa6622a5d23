/*
 * Loads a page of collected items and cancels one collected item for its view. It uses the same
 * getCollectList and getCancelCollect endpoints, and the same envelope, as
 * CollectHotArticlePresenter. The constructor fills the shared map once, each call adds its own
 * arguments, and the list result goes to the view with a load type.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetCollectListBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.CollectTerraceArticleContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class CollectTerraceArticlePresenter extends BasePresenter<CollectTerraceArticleContract.View> implements CollectTerraceArticleContract.Presenter {
    private boolean mIsRefresh = true;
    /**
     * Built in the constructor and never changed afterwards, so every request from this instance
     * carries the same service, mobile, client and protocol entries.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    CollectTerraceArticlePresenter() {
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
    }

    /**
     * The caller chooses the page, because no counter is kept here. The load type is decided in
     * success, so it is read when the response arrives rather than when the request is sent.
     */
    @Override
    public void setCollectList(int pagerNum) {
        addSubscription(apiService.getCollectList(pagerNum, map),
                new MyConsumer<GetCollectListBean>(mView) {
                    @Override
                    public void success(GetCollectListBean bean) {
                        // 1 = refresh, 3 = load more
                        int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                        mView.setCollectListSuccess(bean.getData(), type);
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }

    /**
     * The id and type go to the cancel endpoint unchanged. Only bean.getData() reaches the view on
     * success; a failure shows the response exception's message.
     */
    @Override
    public void cancelCollect(int id, int type) {
        addSubscription(apiService.getCancelCollect(id, type, map),
                new MyConsumer<OperateMessageBean>(mView) {
                    @Override
                    public void success(OperateMessageBean bean) {
                        mView.cancelCollectSuccess(bean.getData());
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });


    }
}
