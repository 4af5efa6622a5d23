/*
 * Loads the recent-income figures for the earnings screen. getIncomeYesterDay builds the common
 * envelope from ClientInfo with an IncomeYesterDayRequest as commandInfo and sends it through
 * apiService.getIncomeYesterday. The response's data goes to the view, or the error message to
 * showFaild.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.IncomeYesterDayRequest;
import com.solrirex.varysandroid.bean.IncomeYesterdayBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.MineEarningsContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class MineEarningsPresenter extends BasePresenter<MineEarningsContract.View> implements MineEarningsContract.Presenter {


    @Inject
    MineEarningsPresenter() {

    }


    @Override
    public void getIncomeYesterDay() {
        HashMap<String, Object> map;
        map = new HashMap<>();
        IncomeYesterDayRequest requestParams = new IncomeYesterDayRequest();
        // The day count is always the string "30", so callers cannot choose the range.
        // MinePresenter.getIncomeYesterDay builds the same request.
        requestParams.dayNum = "30";
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", requestParams);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getIncomeYesterday(map), new MyConsumer<IncomeYesterdayBean>(mView) {

            @Override
            public void success(IncomeYesterdayBean res) {
                mView.getIncomeYesterdaySuccess(res.getData());
            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // Expects the error to be an ExceptionHandle.ResponseException and shows its
                // message field.
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

}
