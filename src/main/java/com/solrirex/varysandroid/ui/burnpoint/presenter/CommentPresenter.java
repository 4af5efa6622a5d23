/*
 * Loads one page of comments for a burn point. Each call sends a fresh request envelope and passes
 * the list to getCommentListSuccess only when the response status is "ok". Failures show the
 * throwable's message through showFaild.
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import android.text.TextUtils;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommentListBean;
import com.solrirex.varysandroid.bean.CommentListRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.burnpoint.contract.CommentContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 功能：更多评论
 */
public class CommentPresenter extends BasePresenter<CommentContract.View> implements CommentContract.Presenter {

    @Inject
    public CommentPresenter() {

    }

    @Override
    public void getCommentList(String comId, final int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // Values go into commandInfo unchanged; comId "a1", pageNum 3 and pageSize 20 request page
        // 3 with 20 per page, and 0 or negative values are not rejected here.
        CommentListRequest request = new CommentListRequest();
        request.comId = comId;
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        map.put("commandInfo", request);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        // These six envelope entries are read from ClientInfo on each call, matching the detail
        // presenter's request shape.
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getBurnPointCommentList(map), new MyConsumer<CommentListBean>(mView) {
            @Override
            public void success(CommentListBean bean) {
                // A status that is not "ok", or is null, produces no View call at all, neither
                // success nor error.
                if (TextUtils.equals("ok", bean.getData().getStatus())) {
                    mView.getCommentListSuccess(bean);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(e.getMessage());
            }
        });
    }
}
