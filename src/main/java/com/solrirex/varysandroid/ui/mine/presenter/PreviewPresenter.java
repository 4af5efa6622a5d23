/*
 * Sends an article's content for preview and checks whether an article passes review. Each method
 * wraps its own request under commandInfo in the same envelope and acts on the reply only when its
 * status equals "ok". When it does not, checkArticlePass shows the server's message, while
 * previewArticle does nothing. Request errors reach the view through showFaild with the
 * throwable's own message.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticlePassRequest;
import com.solrirex.varysandroid.bean.CheckPassBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.PreviewArticleBean;
import com.solrirex.varysandroid.bean.ReviewRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.PreviewContract;

import java.util.HashMap;

import javax.inject.Inject;

public class PreviewPresenter extends BasePresenter<PreviewContract.View> implements PreviewContract.Presenter {
    @Inject
    public PreviewPresenter() {
    }

    @Override
    public void checkArticlePass(ArticlePassRequest params) {
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("commandInfo", params);
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.articlePass(hashMap), new MyConsumer<CheckPassBean>(mView) {
            @Override
            public void success(CheckPassBean result) {
                // TextUtils.equals handles null, so a missing status counts as not passed and
                // falls through to the toast.
                if (TextUtils.equals("ok", result.getData().getStatus())) {
                    mView.checkPass();
                } else {
                    ToastUtils.showShort(result.getData().getMessage());
                }

            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // Uses getMessage instead of a cast, so any throwable type works here; the message
                // may be null.
                mView.showFaild(throwable.getMessage());
            }
        });

    }

    @Override
    public void previewArticle(String content) {

        // Only content is set; the other ReviewRequest fields keep their defaults.
        ReviewRequest params = new ReviewRequest();
        params.content = content;
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("commandInfo", params);
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.previewArticle(hashMap), new MyConsumer<PreviewArticleBean>(mView) {
            @Override
            public void success(PreviewArticleBean result) {

                // A reply whose status is not "ok" gets no view callback and no message.
                if (TextUtils.equals("ok", result.getData().getStatus())) {
                    mView.previewArticleSuccess(result.getData().getResultData());
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(throwable.getMessage());
            }
        });
    }
}
