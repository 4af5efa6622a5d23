/*
 * Backs the personal page with six independent server queries: notices, fan and read counts,
 * personal info, transaction history, account info and recent income. Each method assembles the
 * same ClientInfo envelope (client, mobile, properties, protocol, protocol type and service) and
 * adds a commandInfo only where the query has fixed parameters. It passes the request with a
 * success callback and an error callback to addSubscription. Success callbacks forward the
 * response, or its data part, to a matching view method. Every error callback casts to
 * ExceptionHandle.ResponseException and shows its message. The presenter keeps no fields of its
 * own, so the methods can be called in any order.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;
import com.solrirex.varysandroid.bean.GetNoticeBean;
import com.solrirex.varysandroid.bean.GetNoticeRequestParams;
import com.solrirex.varysandroid.bean.IncomeYesterDayRequest;
import com.solrirex.varysandroid.bean.IncomeYesterdayBean;
import com.solrirex.varysandroid.bean.MineWalletBean;
import com.solrirex.varysandroid.bean.MyPersonalInfoBean;
import com.solrirex.varysandroid.bean.TransactionHistoryBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.MineContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的页面
 *
 */
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {


    @Inject
    MinePresenter() {

    }

    /**
     * Requests notices with a GetNoticeRequestParams command alongside the common envelope
     * entries.
     */
    @Override
    public void getNotice() {

        HashMap<String, Object> map;
        map = new HashMap<>();
        GetNoticeRequestParams taskRequest = new GetNoticeRequestParams();
        // The notice query always sends flag "0"; no other flag value is requested from this
        // presenter.
        taskRequest.flag = "0";
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", taskRequest);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getNotice(map), new MyConsumer<GetNoticeBean>(mView) {

            @Override
            public void success(GetNoticeBean res) {
                mView.getNoticeSuccess(res.getData());
            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });


    }


    @Override
    public void fansAndReadCount() {
        // The count query takes no parameters, so the envelope carries no commandInfo entry.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.fanAndReadCount(map), new MyConsumer<FaAndReadCountBean>(mView) {

            @Override
            public void success(FaAndReadCountBean res) {
                mView.fansAndReadCountSuccess(res.getData());
            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });


    }

    @Override
    public void personalInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getPersonalInfo(map), new MyConsumer<MyPersonalInfoBean>(mView) {

            @Override
            public void success(MyPersonalInfoBean res) {
                // The review status from the response properties is saved in SPUtils under
                // "id_card" before the view is notified. Code reacting to personalInfoSuccess can
                // therefore already read the new value there.
                SPUtils.getInstance().put("id_card", res.getProperties().getReviewStatus());
                // The whole response goes to the view here, unlike the other success handlers,
                // which pass only getData().
                mView.personalInfoSuccess(res);
            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });


    }

    /**
     * type, pageNum and pageSize travel as separate apiService arguments rather than inside the
     * map, which has no commandInfo. They are passed on unchanged, with no check, so zero or
     * negative values reach the server as given.
     */
    @Override
    public void transactionHistory(String type, int pageNum, int pageSize) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.transactionHistory(type, pageNum, pageSize, map), new MyConsumer<TransactionHistoryBean>(mView) {

            @Override
            public void success(TransactionHistoryBean res) {
                // Only the response's data part reaches the view. The presenter keeps no paging
                // state, so the caller must track which page it asked for.
                mView.transactionHistorySuccess(res.getData());
            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });

    }

    /**
     * Parameterless query whose data goes to getAccountInfoSuccess; like the count query, it sends
     * no commandInfo.
     */
    @Override
    public void getAccountInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getAccountInfo(map), new MyConsumer<MineWalletBean>(mView) {

            @Override
            public void success(MineWalletBean res) {
                mView.getAccountInfoSuccess(res.getData());
            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });

    }

    @Override
    public void getIncomeYesterDay() {
        HashMap<String, Object> map;

        map = new HashMap<>();
        IncomeYesterDayRequest requestParams = new IncomeYesterDayRequest();
        // Fixed to "30", the same as MineEarningsPresenter.getIncomeYesterDay, so both screens
        // request the same range.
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
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

}
