/*
 * Runs the two network steps of the focus task and passes each result to the view. Both requests
 * send one map of client fields, built once when the presenter is constructed. confirmFocus adds a
 * commandInfo entry to that same map before it sends. On failure, the throwable is cast to
 * ExceptionHandle.ResponseException and its message goes to showFaild.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.ConfirmFocusBean;
import com.solrirex.varysandroid.bean.ConfirmFocusRequest;
import com.solrirex.varysandroid.bean.FocusStepOneBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.integral.contract.FocusDetailContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class FocusDetailPresenter extends BasePresenter<FocusDetailContract.View> implements FocusDetailContract.Presenter {

    /**
     * The request body shared by both calls is never rebuilt. The client values are therefore the
     * ones read at construction time. Any commandInfo that confirmFocus puts here stays for every
     * later request from this presenter, including step one.
     */
    private final HashMap<String, Object> map;


    @Inject
    FocusDetailPresenter() {
        map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
    }

    @Override
    public void getFocusDetailStepOne(int taskId) {

        // The task id goes to the api as its own argument, next to the shared map. On success,
        // only the nested getData().getResultData() part reaches the view.
        addSubscription(apiService.getFocusDetailStepOne(taskId, map), new MyConsumer<FocusStepOneBean>(mView) {
            @Override
            public void success(FocusStepOneBean focusStepOneBean) {
                //获取到图文 详情数据
                mView.getFocusDetailInfo(focusStepOneBean.getData().getResultData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);

            }
        });


    }

    @Override
    public void confirmFocus(String name, String platform, String screenName, String point, int taskRecordId) {
        // The five arguments are packed into one request object, which is stored under
        // commandInfo. Calling confirmFocus again replaces the earlier entry, because a map key
        // holds only one value.
        ConfirmFocusRequest request = new ConfirmFocusRequest();
        request.name = name;
        request.platform = platform;
        request.screenName = screenName;
        request.point = point;
        request.taskRecordId = taskRecordId;
        map.put("commandInfo", request);
        addSubscription(apiService.focusDetailConfirmFocus(map), new MyConsumer<ConfirmFocusBean>(mView) {
            @Override
            public void success(ConfirmFocusBean focusStepOneBean) {
                //获取到 关注所需 的参数数据
                mView.confirmFocusInfo(focusStepOneBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });

    }
}
