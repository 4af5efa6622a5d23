/*
 * Loads pages of focus-task data for the in-progress task list and hands each response to the
 * view. The request map is filled once in the constructor and reused by every getFocusTaskData
 * call along with the page index. On failure the view is told to stop refreshing before the error
 * message is shown.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.FocusDoingBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.integral.contract.TaskDoingContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class TaskDoingPresenter extends BasePresenter<TaskDoingContract.View> implements TaskDoingContract.Presenter {
    /**
     * Every request from this presenter shares this map. It is filled only in the constructor, so
     * it holds the ClientInfo values read when the presenter was built.
     */
    private final HashMap<String,Object> map = new HashMap<>();
    @Inject
    TaskDoingPresenter() {
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("mobileInfo",ClientInfo.getMobileInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("protocol",ClientInfo.protocol);
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
    }

    @Override
    public void getFocusTaskData(int pageIndex) {
        // The page index goes to the endpoint unchanged; this presenter does no paging arithmetic.
        addSubscription(apiService.getFocusTaskList(pageIndex,map),
                new MyConsumer<FocusDoingBean>(mView) {
                    @Override
                    public void success(FocusDoingBean focusDoingBean) {
                        mView.getTaskData(focusDoingBean);
                    }

                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        // The refresh state ends first, even though no data arrived, so the view
                        // is not left waiting before the error is reported.
                        mView.finishRefresh();
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }
}
