/*
 * Drives the material-library screen: it loads the material groups, creates a new group and
 * fetches the upload size. Each request is a map-based envelope sent through apiService, and its
 * result goes to a view method or its error message to showFaild. The grouping request is built
 * once in the constructor and kept in a field, so every getGrouping call sends the same first
 * page. The other two methods build a fresh local map on each call.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.AddMaterialGroupBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.GroupingRequest;
import com.solrirex.varysandroid.bean.MaterialSizeBean;
import com.solrirex.varysandroid.bean.addMaterialGroupRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.MaterialManageContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的素材库
 */
public class MaterialManagePresenter extends BasePresenter<MaterialManageContract.View> implements MaterialManageContract.Presenter {


    /**
     * Request envelope used only by getGrouping. It is filled in the constructor and not changed
     * afterwards, so its ClientInfo entries are looked up once, at construction, rather than per
     * request.
     */
    private final HashMap<String, Object> map;

    @Inject
    MaterialManagePresenter() {
        map = new HashMap<>();
        GroupingRequest params = new GroupingRequest();
        // Fixed query of page "1" with 20 entries, type 1 and group 0. pageNum and pageSize are
        // set as strings while type and groupId are ints, so another page or group needs a new
        // presenter or code change.
        params.pageNum = "1";
        params.pageSize = "20";
        params.type = 1;
        params.groupId = 0;

        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void getGrouping() {
        addSubscription(apiService.getGrouping(map), new MyConsumer<GroupingBean>(mView) {

            @Override
            public void success(GroupingBean res) {
                mView.setGroupingSuccess(res.getData());
            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });

    }

    @Override
    public void addMaterialGroup(addMaterialGroupRequest groupRequest) {
        // This local map shadows the field, so adding a group leaves the cached grouping request
        // untouched; the caller's groupRequest is put in as commandInfo as given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", groupRequest);
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.addMaterialGroup(map), new MyConsumer<AddMaterialGroupBean>(mView) {
            @Override
            public void success(AddMaterialGroupBean res) {
                mView.addMaterialGroupSuccess(res.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    @Override
    public void getMaterialSize() {
        // The size query sends no commandInfo and no mobileInfo entry, only the common client,
        // properties, protocol and service fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getUploadMaterialSize(map), new MyConsumer<MaterialSizeBean>(mView) {
            @Override
            public void success(MaterialSizeBean res) {
                mView.getMaterialSizeSuccess(res);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // Unlike the other handlers here, this one reads getMessage() without casting to
                // ExceptionHandle.ResponseException, so it shows an error of any Throwable type.
                mView.showFaild(throwable.getMessage());
            }
        });

    }


}
