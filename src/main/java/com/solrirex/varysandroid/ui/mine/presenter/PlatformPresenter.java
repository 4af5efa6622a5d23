/*
 * Loads the platform notice list page by page. The params field, pageNum and mIsRefresh are shared
 * state: refresh and loadMore set the page and the mode, getData fills params and sends it, and
 * the reply reaches the view tagged as a refresh or a load-more. getPlatNotice requests the
 * current page again without changing it.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.annotation.SuppressLint;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetPlatNoticeBean;
import com.solrirex.varysandroid.bean.PlatformRequestParams;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.PlatformContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class PlatformPresenter extends BasePresenter<PlatformContract.View> implements PlatformContract.Presenter {
    /**
     * One request object reused by every getData call; getData rewrites all the fields it sets on
     * each call, so those values never carry over from an earlier call.
     */
    private PlatformRequestParams params = new PlatformRequestParams();
    private int pageNum = 1;
    private final int pageSize = 20;
    private boolean mIsRefresh = true;

    @Inject
    PlatformPresenter() {
    }
    @Override
    public void getPlatNotice() {
        getData(pageNum,pageSize);
    }

    /**
     * Every filter is sent empty apart from flag "1", so only paging changes between calls.
     * Example: the second loadMore after a refresh sends pageNum "3" and pageSize "20".
     */
    @SuppressLint("CheckResult")
    public void getData(int pageNum, int pageSize) {
        params.pageNum= String.valueOf(pageNum);
        params.pageSize= String.valueOf(pageSize);
        params.flag="1";
        params.startDate="";
        params.endDate="";
        params.platId="";
        params.mediaTypeId="";
        params.content="";
        params.mcnId="";

        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("commandInfo", params);
        hashMap.put("mobileInfo",ClientInfo.getMobileInfo());
        hashMap.put("properties",ClientInfo.getProperties());
        hashMap.put("protocol",ClientInfo.protocol);
        hashMap.put("protocolType",ClientInfo.protocolType);
        hashMap.put("serviceInfo",ClientInfo.getServiceInfo());


        // 1 = refresh, 3 = load more
        final int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.getPlatNotice(hashMap), new MyConsumer<GetPlatNoticeBean>(mView){
            @Override
            public void success(GetPlatNoticeBean result) {

                // type is taken from mIsRefresh when the request is made.
                mView.getPlatNoticeSuccess(result.getData(),type);
            }

        },new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // The cast assumes the error is an ExceptionHandle.ResponseException.
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }


    @Override
    public void refresh() {
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize);

    }

    @Override
    public void loadMore() {
        // The page is advanced before the request and is not restored if the request fails.
        ++pageNum;
        mIsRefresh = false;
        getData(pageNum, pageSize);

    }
}
