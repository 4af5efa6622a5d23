/*
 * Loads the transaction history one page at a time. transactionHistory sets the type, refresh
 * resets to page one and loadMore advances one page. All three send their request through getData,
 * which builds a fresh client map. The response tells the view whether the page replaces or
 * extends the list.
 */
package com.solrirex.varysandroid.ui.integral.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.TransactionHistoryBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.integral.contract.IntegralDetailsContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class IntegralDetailsPresenter extends BasePresenter<IntegralDetailsContract.View> implements IntegralDetailsContract.Presenter {


    /**
     * Holds the history type from the last transactionHistory call. It stays null until that call,
     * so refresh or loadMore made before it send a null type.
     */
    private String type;
    /**
     * Page counter starting at 1: refresh sets it to 1 and each loadMore adds one. For example, a
     * refresh followed by two loadMore calls requests page 3 with 20 items per page.
     */
    private int pageNum=1;
    private final int pageSize=20;
    /**
     * Picks the mode sent to the view, read when a request is sent. It starts true, so the first
     * load counts as a refresh.
     */
    private boolean mIsRefresh;

    @Inject
    public IntegralDetailsPresenter() {
        mIsRefresh=true;

    }

    @Override
    public void transactionHistory(String Type) {
        this.type=Type;
        getData(pageNum,pageSize);
    }

    /**
     * The parameters hide the fields of the same names. Every caller here passes those fields.
     */
    public void getData(int pageNum ,int pageSize ){
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        // 1: refreshed content, 3: appended page
        final int mode=mIsRefresh?LoadType.TYPE_REFRESH_SUCCESS:LoadType.TYPE_LOAD_MORE_SUCCESS;
        // mode is fixed before the request goes out. If refresh or loadMore changes mIsRefresh
        // while this response is pending, the response still reports the mode it was sent with.
        addSubscription(apiService.transactionHistory(type,pageNum,pageSize,map), new MyConsumer<TransactionHistoryBean>(mView) {
            @Override
            public void success(TransactionHistoryBean transactionHistoryBean) {

                mView.transactionHistorySuccess(transactionHistoryBean .getData(),mode);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    @Override
    public void refresh() {
        pageNum=1;
        mIsRefresh=true;
        getData(pageNum,pageSize);

    }

    @Override
    public void loadMore() {
        // The counter moves before the request is sent, and it stays moved whatever the response
        // is.
        pageNum++;
        mIsRefresh=false;
        getData(pageNum,pageSize);

    }

}
