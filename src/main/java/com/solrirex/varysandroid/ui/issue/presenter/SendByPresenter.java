/*
 * Submits an IssueArticleBean to the addArticle endpoint and reports the outcome to the view. Each
 * call builds a fresh metadata map with the request under commandInfo. Success hands the response
 * data to addArticleSuccess; failure dismisses the progress dialog and shows the server's message.
 * Unlike NextPresenter.addArticle there is no code switch, so success always goes to
 * addArticleSuccess.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.SendByContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class SendByPresenter extends BasePresenter<SendByContract.View> implements SendByContract.Presenter {
    @Inject
    public SendByPresenter() {

    }

    @Override
    public void addArticle(IssueArticleBean request) {
        // A fresh map on each call, so the ClientInfo values are read at the moment of submission.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("commandInfo", request);
        addSubscription(apiService.addArticle(map), new MyConsumer<IssueSuccessBean>(mView) {
            @Override
            public void success(IssueSuccessBean bean) {
                mView.addArticleSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The progress dialog is closed on failure here; on success it is left for the
                // view to handle.
                ProgressUtil.dis();

                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
