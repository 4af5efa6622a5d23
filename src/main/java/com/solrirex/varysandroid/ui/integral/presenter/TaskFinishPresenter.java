/*
 * Loads pages of focus-task data for the finished-task list and forwards each response bean to the
 * view unchanged. It calls the same getFocusTaskList endpoint and reads the same FocusDoingBean as
 * TaskDoingPresenter; only the view contract differs. The constructor fills the request map once,
 * and every page request reuses it.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.FocusDoingBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.integral.contract.TaskFinishContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class TaskFinishPresenter extends BasePresenter<TaskFinishContract.View> implements TaskFinishContract.Presenter {
    /**
     * The map is filled only in the constructor, so later page requests send the ClientInfo values
     * read when this presenter was created.
     */
    private final HashMap<String,Object> map = new HashMap<>();
    @Inject
    TaskFinishPresenter() {
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("mobileInfo",ClientInfo.getMobileInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("protocol",ClientInfo.protocol);
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
    }

    @Override
    public void getFocusTaskData(int pageIndex) {
        // The map is passed by reference on every call, so any change to it would affect all later
        // page requests.
        addSubscription(apiService.getFocusTaskList(pageIndex,map),
                new MyConsumer<FocusDoingBean>(mView) {
                    @Override
                    public void success(FocusDoingBean focusDoingBean) {
                        mView.getTaskData(focusDoingBean);
                    }

                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        // Ends the view's refresh state before the error is shown, so a failed
                        // load still closes the refresh.
                        mView.finishRefresh();
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }
}
