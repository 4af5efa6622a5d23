/*
 * Loads one page of the user's flowing list for the wallet fragment and hands the page data to the
 * view. It builds the page request from the arguments and an optional trade type read from the
 * view, wraps it in the shared ClientInfo envelope and subscribes through addSubscription.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.FlowingListForUserBean;
import com.solrirex.varysandroid.bean.MineWalletFragmentBeanRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.MineWalletFragmentContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class MineWalletFragmentPresenter extends BasePresenter<MineWalletFragmentContract.View>
        implements MineWalletFragmentContract.Presenter {

    @Inject
    public MineWalletFragmentPresenter() {
    }


    @Override
    public void getFlowingListForUser(int pageNum, int pageSize) {
        HashMap<String, Object> hashMap = new HashMap<>();

        MineWalletFragmentBeanRequest mineWalletFragmentBeanRequest = new MineWalletFragmentBeanRequest();
        // Paging values are sent as strings; for example, pageNum 2 and pageSize 20 become "2" and
        // "20".
        mineWalletFragmentBeanRequest.pageNum = String.valueOf(pageNum);
        mineWalletFragmentBeanRequest.pageSize = String.valueOf(pageSize);
        String tradeType = mView.getTradeType();
        // StringUtils.isEmpty is already true for null, so the empty branch covers both null and
        // "". In that case tradeType stays unset on the request, and only a non-empty value is
        // copied.
        if (StringUtils.isEmpty(mView.getTradeType())||mView.getTradeType() == null){

        }else {
            mineWalletFragmentBeanRequest.tradeType = mView.getTradeType();
        }
        // The value logged is the one read before the check; the check and the copy call
        // getTradeType again.
        LogUtils.d("tradeType"+tradeType);

        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("commandInfo", mineWalletFragmentBeanRequest);
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.flowingListForUser(hashMap), new MyConsumer<FlowingListForUserBean>(mView) {
            @Override
            public void success(FlowingListForUserBean flowingListForUserBean) {
                // Only the response's data part reaches the view.
                mView.getFlowingListForUserSuccess(flowingListForUserBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The cast requires a ResponseException, whose message the view shows.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
