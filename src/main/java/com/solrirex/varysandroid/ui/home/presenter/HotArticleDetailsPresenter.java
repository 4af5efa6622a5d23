/*
 * Drives the article detail screen by sending collection checks, collect and cancel requests, a
 * reading-task submission and a stats request through addSubscription. Each reply reaches the view
 * through a matching callback, or through showFaild on error. Every call shares one map built in
 * the constructor from ClientInfo. Submitting the reading task also puts a commandInfo entry into
 * that shared map, and the entry then stays for every later request this presenter sends. A
 * nonzero task result posts a FlushScoreEvent on the default EventBus before the view is told.
 */
package com.solrirex.varysandroid.ui.home.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleStatDetailBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommitTaskBean;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.SignRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.home.contract.HotArticleDetailsContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HotArticleDetailsPresenter extends BasePresenter<HotArticleDetailsContract.View> implements HotArticleDetailsContract.Presenter {

    /**
     * One map per presenter instance. It is read by every request and written by upTaskInfo.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    HotArticleDetailsPresenter() {
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);//协议版本
        map.put("protocolType", ClientInfo.protocolType);//协议类型
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void isCollect(int id, int type) {
        // id and type go as separate arguments beside the shared map, and the view gets the data
        // part of the reply.
        addSubscription(apiService.getIsCollect(id, type, map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.isCollectSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void addCollect(int id, int type) {
        addSubscription(apiService.getAddCollect(id, type, map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.addCollectSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void cancelCollect(int id, int type) {
        addSubscription(apiService.getCancelCollect(id, type, map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.cancelCollectSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void upTaskInfo(int id) {
        SignRequest request = new SignRequest();
        request.taskType = 15;
        // put replaces any commandInfo from an earlier call, so each call sends a fresh
        // SignRequest. The entry then remains in the map for the collect and stats requests that
        // follow.
        map.put("commandInfo", request);
        addSubscription(apiService.submitAward(map), new MyConsumer<CommitTaskBean>(mView) {
            @Override
            public void success(CommitTaskBean bean) {
                // A null bean or a result of 0 ends here with no event and no readFinish. A result
                // of 5, for example, goes on to both.
                if (bean == null || bean.getData().getResultData() == 0) return;
                //是否需要刷新积分页面
                EventBus.getDefault().post(new FlushScoreEvent(true));

                // The view receives the same nonzero value that triggered the event.
                mView.readFinish(bean.getData().getResultData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void getArticleStatDetail(int id) {
        addSubscription(apiService.getArticleStatDetail(id, map), new MyConsumer<ArticleStatDetailBean>(mView) {
            @Override
            public void success(ArticleStatDetailBean bean) {
                mView.getArticleStatDetailSuccess(bean.getData().getResultData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Dismisses the ProgressUtil indicator before showing the error message.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
