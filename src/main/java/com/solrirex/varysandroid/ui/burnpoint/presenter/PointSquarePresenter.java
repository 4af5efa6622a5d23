/*
 * Loads the public burn-point square page by page and changes an item's grade flag, passing
 * results to the bound PointSquareContract view. Both methods build the same seven-key HashMap
 * envelope. The request for each call goes under commandInfo, and the rest is read from
 * ClientInfo. Each method then hands the apiService call, a success consumer and an error handler
 * to addSubscription. The list uses getBurnPointSquare, while the grade change calls the same
 * changeArticleGradeState method as MyBurnPresenter.
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import android.text.TextUtils;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.NewsGradeBean;
import com.solrirex.varysandroid.bean.NewsGradeRequest;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.bean.NewsSquareRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.burnpoint.contract.PointSquareContract;

import java.util.HashMap;

import javax.inject.Inject;

public class PointSquarePresenter extends BasePresenter<PointSquareContract.View> implements PointSquareContract.Presenter {
    @Inject
    public PointSquarePresenter() {
    }

    @Override
    public void getBurnPointData(int page, int pageSize) {
        HashMap map = new HashMap();
        NewsSquareRequest oRequestParams = new NewsSquareRequest();
        oRequestParams.pageNum = page;
        oRequestParams.pageSize = pageSize;

        map.put("commandInfo", oRequestParams);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getBurnPointSquare
                        (map),
                new MyConsumer<NewsSquareBean>(mView) {
                    @Override
                    public void success(NewsSquareBean bean) {
                        // Only an "ok" status reaches getSquareSuccess; any other status,
                        // including null, produces no callback at all.
                        if (TextUtils.equals("ok", bean.getData().getStatus()))
                            mView.getSquareSuccess(bean);
                    }
                },
                new MyThrowable(mView) {
                    @Override
                    public void next(Throwable throwable) {
                        mView.showFaild(throwable.getMessage());
                    }
                });
    }

    @Override
    public void changeGradeStatus(String id, int flage) {
        HashMap map = new HashMap();
        NewsGradeRequest oRequestParams = new NewsGradeRequest();
        oRequestParams.flag = flage;
        oRequestParams.comId = id;

        map.put("commandInfo", oRequestParams);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.changeArticleGradeState
                        (map),
                new MyConsumer<NewsGradeBean>(mView) {
                    @Override
                    public void success(NewsGradeBean bean) {
                        if (TextUtils.equals("ok", bean.getData().getStatus()))
                            mView.changeGradeSuccess(bean);
                    }
                },
                new MyThrowable(mView) {
                    @Override
                    public void next(Throwable throwable) {
                        // The error text is the throwable's message, possibly null, shown through
                        // showFaild.
                        mView.showFaild(throwable.getMessage());
                    }
                });
    }
}
