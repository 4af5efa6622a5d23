/*
 * Loads the first page of material groups for the library management view. The constructor builds
 * one request map, and getGrouping resends that same map on every call, so the request never
 * changes over the presenter's life.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.GroupingRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.MaterialLibraryManageContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class MaterialLibraryManagePresenter extends BasePresenter<MaterialLibraryManageContract.View> implements MaterialLibraryManageContract.Presenter {
    private final HashMap<String, Object> map;

    @Inject
    MaterialLibraryManagePresenter() {
        // ClientInfo values are read once here, when the presenter is built, not on each request.
        map = new HashMap<>();
        GroupingRequest request = new GroupingRequest();
        request.pageNum = "1";
        request.pageSize = "20";
        request.type = 1;
        // groupId 0 and page 1 of 20 are fixed; unlike the other presenters here, this map has no
        // mobileInfo entry.
        request.groupId = 0;
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    /**
     * 分组
     */

    @Override
    public void getGrouping() {
        addSubscription(apiService.getGrouping(map), new MyConsumer<GroupingBean>(mView) {
            @Override
            public void success(GroupingBean groupingBean) {
                // setGroupingSuccess receives the whole data object from the response.
                mView.setGroupingSuccess(groupingBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }
}
