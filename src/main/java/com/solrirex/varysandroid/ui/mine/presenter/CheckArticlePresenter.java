/*
 * Requests the user's review list for a content type, date span, page and review type, and passes
 * the whole response bean to the view. The query is built as an ArticleTypeRequest, wrapped in the
 * common envelope map and sent through apiService.myCheck. On error the progress indicator is
 * dismissed and the message is shown.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleTypeRequest;
import com.solrirex.varysandroid.bean.CheckArticleBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.CheckArticleContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class CheckArticlePresenter extends BasePresenter<CheckArticleContract.View> implements CheckArticleContract.Presenter {
    @Inject
    public CheckArticlePresenter() {

    }

    @Override
    public void getMyCheckData(int contentName, String startData, String endData, int pageNum, int pageSize, final int type) {
        final HashMap<String, Object> map = new HashMap<>();
        ArticleTypeRequest request = new ArticleTypeRequest();
        request.contentTypeId = contentName;
        // The dates are widened to whole days: a start day D becomes "D 00:00:00" and an end day E
        // becomes "E 23:59:59", so both end days are included.
        request.startDate = startData + " 00:00:00";
        request.endDate = endData + " 23:59:59";
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.reviewType = type;
        // reviewStatus is set here only for types 0 and 2, copying the type; any other type, such
        // as 1, leaves it as the request object already has it.
        if (type == 0) {
            request.reviewStatus = 0;
        } else if (type == 2) {
            request.reviewStatus = 2;
        }
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.myCheck(map),
                new MyConsumer<CheckArticleBean>(mView) {
                    @Override
                    public void success(CheckArticleBean bean) {
                        mView.getArticleData(bean);
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        ProgressUtil.dis();
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });

    }

}
