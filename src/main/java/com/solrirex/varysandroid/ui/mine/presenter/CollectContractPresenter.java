/*
 * Cancels a collected list entry by id and passes the server's result data to the view. The
 * envelope map is filled once in the constructor and reused for every call, and it carries no
 * commandInfo. The id goes to apiService.getCancelCollectList as its own argument.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.CollectContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class CollectContractPresenter extends BasePresenter<CollectContract.View> implements CollectContract.Presenter {
    /**
     * Built once per presenter instance, so the ClientInfo getters run at construction and their
     * results travel with every later request.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    CollectContractPresenter() {
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }


    @Override
    public void cancelCollectList(int id) {
        addSubscription(apiService.getCancelCollectList(id, map),
                new MyConsumer<OperateMessageBean>(mView) {
                    @Override
                    public void success(OperateMessageBean bean) {
                        mView.cancelCollectListSuccess(bean.getData());
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });

    }
}
