/*
 * Builds the request envelope for the data-analysis account query and passes the resulting
 * observable to the base presenter's subscription handling, which routes the outcome back to the
 * bound view. getInformationAccount copies the filter arguments into a DataAnalysisRequest, wraps
 * it with the shared ClientInfo fields, and sends it with the token through apiService. On success
 * the view receives the bean's data. On failure the progress indicator is dismissed and the view
 * shows the error message.
 */
package com.solrirex.varysandroid.ui.data.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.DataAnalysisRequest;
import com.solrirex.varysandroid.bean.GetInformationAccountBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.data.contract.DataAnalysisContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DataAnalysisPresenter extends BasePresenter<DataAnalysisContract.View> implements DataAnalysisContract.Presenter {

    /**
     * Empty constructor marked for injection so the dependency graph can create the presenter;
     * mView and apiService are inherited fields, not set here.
     */
    @Inject
    public DataAnalysisPresenter(){}

    @Override
    public void getInformationAccount(String token, String platId, String orderByName, String isDesc, String startDate, String endDate) {
        // The body is a map keyed by envelope field names: the query-specific filters go under
        // "commandInfo", and the client, device and service fields come from ClientInfo.
        Map<String,Object> map = new HashMap<>();
        DataAnalysisRequest dataAnalysisRequest = new DataAnalysisRequest();
        dataAnalysisRequest.platId = platId;
        dataAnalysisRequest.startDate = startDate;
        dataAnalysisRequest.endDate = endDate;
        dataAnalysisRequest.isDesc = isDesc;
        dataAnalysisRequest.orderByName = orderByName;
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("mobileInfo",ClientInfo.getMobileInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("protocol",ClientInfo.protocol);
        map.put("commandInfo",dataAnalysisRequest);
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        addSubscription(apiService.getInformationAccount(token,map),
                new MyConsumer<GetInformationAccountBean>(mView) {
                    @Override
                    public void success(GetInformationAccountBean getInformationAccountBean) {
                        mView.getInformationAccountSuccess(getInformationAccountBean.getData());
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable throwable) {
                        // The cast requires the delivered throwable to be an
                        // ExceptionHandle.ResponseException, whose message is shown to the user.
                        ProgressUtil.dis();
                        mView.showFaild(((ExceptionHandle.ResponseException)throwable).message);
                    }
                });


    }
}
