/*
 * Pages through three material lists for a selection view at once: grouped images, purchased
 * materials and shared materials. The fields pageNum, pageSize and mIsRefresh are shared by all
 * three loaders; refresh and loadMore update them and then fire the three requests one after
 * another through setGroupImage, getPurchasedList and getSharedList. Each loader builds the same
 * ClientInfo envelope around its own command, and on success tells the view whether to treat the
 * page as a refresh or a load-more, based on mIsRefresh. Errors close ProgressUtil's progress and
 * pass the message to showFaild.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.GetPublicMaterialListRequest;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.GroupingRequest;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.MaterialSelectContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class MaterialSelectPresenter extends BasePresenter<MaterialSelectContract.View> implements MaterialSelectContract.Presenter {
    /**
     * Used by getBuyData, which rewrites its page fields on each call. getShareData builds its own
     * request, so its state does not reach this object.
     */
    private GetPublicMaterialListRequest request = new GetPublicMaterialListRequest();
    /**
     * Current page, starting at 1; refresh resets it to 1 and loadMore adds one.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True until the first loadMore; chooses between refresh and load-more modes in every success
     * callback.
     */
    private boolean mIsRefresh = true;

    @Inject
    MaterialSelectPresenter() {
    }

    /**
     * 获取素材信息
     */
    @Override
    public void setGroupImage() {
        getData(pageNum, pageSize);
    }

    /**
     * 获取素材信息
     */
    @Override
    public void getPurchasedList() {
        getBuyData(pageNum, pageSize);
    }

    /**
     * 获取素材信息
     */
    @Override
    public void getSharedList() {
        getShareData(pageNum, pageSize);
    }

    /**
     * 获取图文列表
     */
    public void getData(int pageNum, int pageSize) {
        // The parameters shadow the pageNum and pageSize fields, so callers may request any page
        // without changing the presenter's paging state.
        HashMap<String, Object> map = new HashMap<>();
        GroupingRequest request = new GroupingRequest();
        request.pageNum = String.valueOf(pageNum);
        request.pageSize = String.valueOf(pageSize);
        request.type = 1;
        // groupId comes from the view on each call, so the group asked for can change between
        // pages.
        request.groupId = mView.getId();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getGrouping(map), new MyConsumer<GroupingBean>(mView) {
            @Override
            public void success(GroupingBean groupingBean) {
                // mode is picked from mIsRefresh as it stands when the response is handled, not
                // when the request was sent.
                int mode = LoadType.TYPE_LOAD_MORE_SUCCESS;
                if (mIsRefresh) {
                    mode = LoadType.TYPE_REFRESH_SUCCESS;
                }
                mView.setGroupImageSuccess(groupingBean.getData(), mode);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    public void getBuyData(int pageNum, int pageSize) {
        // Only the page fields of the shared request object are rewritten; its other fields keep
        // what they already held, and the same object is placed in each new map.
        request.pageNum = String.valueOf(pageNum);
        request.pageSize = String.valueOf(pageSize);
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // Example: after one loadMore, this sends pageNum "2" and pageSize "20" as strings, and
        // the success callback reports load-more mode.
        addSubscription(apiService.getPurchasedList(map), new MyConsumer<GetPublicMaterialListBean>(mView) {
            @Override
            public void success(GetPublicMaterialListBean getPublicMaterialListBean) {
                int mode = LoadType.TYPE_LOAD_MORE_SUCCESS;
                if (mIsRefresh) {
                    mode = LoadType.TYPE_REFRESH_SUCCESS;
                }
                mView.getPurchasedListSuccess(getPublicMaterialListBean.getData(), mode);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    public void getShareData(int pageNum, int pageSize) {
        // A fresh request per call, with state fixed to "5"; unlike getBuyData, nothing carries
        // over between calls.
        GetPublicMaterialListRequest request = new GetPublicMaterialListRequest();
        request.pageNum = String.valueOf(pageNum);
        request.pageSize = String.valueOf(pageSize);
        request.state = "5";
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getSharedList(map), new MyConsumer<ShareMaterialListBean>(mView) {
            @Override
            public void success(ShareMaterialListBean shareMaterialListBean) {
                int mode = LoadType.TYPE_LOAD_MORE_SUCCESS;
                if (mIsRefresh) {
                    mode = LoadType.TYPE_REFRESH_SUCCESS;
                }
                mView.getSharedListSuccess(shareMaterialListBean.getData(), mode);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        // Restarts at page 1 with the same pageSize and sets mIsRefresh, so list responses get
        // mode 1 and replace the old list.
        pageNum = 1;
        mIsRefresh = true;
        // All three loaders run for each refresh, so the view gets three separate success or
        // failure callbacks, one per list.
        setGroupImage();
        getPurchasedList();
        getSharedList();
    }

    /**
     * 加载
     */
    @Override
    public void loadMore() {
        // Each call adds a page; pageSize stays the same.
        pageNum++;
        mIsRefresh = false;
        // Example: with pageNum 1, one loadMore makes all three lists ask for page 2 of 20 items.
        setGroupImage();
        getPurchasedList();
        getSharedList();
    }
}
