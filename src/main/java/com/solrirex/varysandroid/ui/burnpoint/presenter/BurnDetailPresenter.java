/*
 * Backs the burn point detail screen by turning each View request into one API call. Each method
 * builds a fresh HashMap holding its own commandInfo request plus six envelope entries read from
 * ClientInfo. It passes the matching apiService call to addSubscription and routes the result to
 * one View callback. Four of the five success handlers forward the bean only when its data status
 * is "ok", while addComment forwards unconditionally. Errors go to showFaild with the throwable's
 * message, and no per-call state is kept between methods.
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import android.text.TextUtils;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.BurnPointDetailBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommentGradeBean;
import com.solrirex.varysandroid.bean.CommentListBean;
import com.solrirex.varysandroid.bean.CommentListRequest;
import com.solrirex.varysandroid.bean.CommentSuccessBean;
import com.solrirex.varysandroid.bean.DetailCommentRequest;
import com.solrirex.varysandroid.bean.NewsCommentRequest;
import com.solrirex.varysandroid.bean.NewsDetailRequest;
import com.solrirex.varysandroid.bean.NewsGradeBean;
import com.solrirex.varysandroid.bean.NewsGradeRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.burnpoint.contract.BurnPointDetailContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 功能：燃点详情
 */
public class BurnDetailPresenter extends BasePresenter<BurnPointDetailContract.View> implements BurnPointDetailContract.Presenter {

    /**
     * Takes no dependencies, so BurnDetailPresenter_Factory builds it with new; the constructor is
     * package-private, which limits that to this package.
     */
    @Inject
    BurnDetailPresenter() {
    }

    @Override
    public void getDetailInfo(String comId) {
        // A new map per call keeps one request's commandInfo out of every other request.
        HashMap<String, Object> map = new HashMap<>();
        NewsDetailRequest request = new NewsDetailRequest();
        request.comId = comId;
        map.put("commandInfo", request);
        // The envelope entries are re-read from ClientInfo on each call, so they carry its values
        // at request time.
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getBurnPointDetail(map), new MyConsumer<BurnPointDetailBean>(mView) {
            @Override
            public void success(BurnPointDetailBean bean) {
                // Any other status, including null, produces no View call at all, so the screen
                // gets neither success nor an error; "fail", for example, is dropped here.
                if (TextUtils.equals("ok", bean.getData().getStatus())) {
                    mView.getDetailSuccess(bean);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(e.getMessage());
            }
        });
    }

    @Override
    public void changeGradeStatus(String comId, int flag) {
        HashMap<String, Object> map = new HashMap<>();
        NewsGradeRequest request = new NewsGradeRequest();
        request.flag = flag;
        request.comId = comId;
        map.put("commandInfo", request);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.changeArticleGradeState(map), new MyConsumer<NewsGradeBean>(mView) {
            @Override
            public void success(NewsGradeBean bean) {
                if (TextUtils.equals("ok", bean.getData().getStatus())) {
                    mView.changeGradeSuccess(bean);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(e.getMessage());
            }
        });
    }

    @Override
    public void changeCommentGradeStatus(String comId, int flag) {
        HashMap<String, Object> map = new HashMap<>();
        NewsCommentRequest request = new NewsCommentRequest();
        request.flag = flag;
        // The comId argument lands in commentId; this is the only method here that fills that
        // field instead of comId.
        request.commentId = comId;
        map.put("commandInfo", request);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // Answered by commentGradeSuccess, kept separate from the post-level changeGradeSuccess so
        // the view can tell the two toggles apart.
        addSubscription(apiService.changeCommentGradeState(map), new MyConsumer<CommentGradeBean>(mView) {
            @Override
            public void success(CommentGradeBean bean) {
                if (TextUtils.equals("ok", bean.getData().getStatus())) {
                    mView.commentGradeSuccess(bean);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(e.getMessage());
            }
        });
    }

    @Override
    public void addComment(String comId, String s) {
        HashMap<String, Object> map = new HashMap<>();
        DetailCommentRequest request = new DetailCommentRequest();
        request.comId = comId;
        // The text is sent as given, with no trimming or empty check here, so an empty string
        // reaches the server.
        request.comment = s;
        map.put("commandInfo", request);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.updateBurnPointComment(map), new MyConsumer<CommentSuccessBean>(mView) {
            @Override
            public void success(CommentSuccessBean bean) {
                // Unlike the other handlers, this forwards the bean without checking its status,
                // leaving any status handling to the view.
                mView.getCommentSuccess(bean);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(e.getMessage());
            }
        });
    }

    @Override
    public void getCommentList(String comId, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        CommentListRequest request = new CommentListRequest();
        request.comId = comId;
        // Paging values pass through unchanged; pageNum 2 with pageSize 10 gives commandInfo
        // {comId, pageNum=2, pageSize=10}, and zero or negative values are not rejected here.
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        map.put("commandInfo", request);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // Builds the same request against the same endpoint as CommentPresenter.getCommentList.
        addSubscription(apiService.getBurnPointCommentList(map), new MyConsumer<CommentListBean>(mView) {
            @Override
            public void success(CommentListBean bean) {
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
