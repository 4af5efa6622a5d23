/*
 * Runs the notice list screen. It loads notices page by page, marks the view's selected notices as
 * read, deletes them, and triggers the business operation linked to one notice. Paging state is
 * kept in pageNum and mIsRefresh: getNotice loads the current page, refresh restarts at page 1 and
 * loadMore advances, and all three go through getData. The read and delete requests both collect
 * ids from the view's getTempList and send them in a MessageIsAllReadRequest. Results and error
 * messages go back to the view.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.annotation.SuppressLint;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.DeleteMessageBean;
import com.solrirex.varysandroid.bean.GetNoticeBean;
import com.solrirex.varysandroid.bean.GetNoticeRequestParams;
import com.solrirex.varysandroid.bean.MessageIsAllReadRequest;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.Inform121Contract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class Inform121Presenter extends BasePresenter<Inform121Contract.View> implements Inform121Contract.Presenter{
    /**
     * 请求参数
     **/
    private GetNoticeRequestParams params =new GetNoticeRequestParams();
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Starts true, so the first getNotice result is reported as a refresh.
     */
    private boolean mIsRefresh = true;

    @Inject
    Inform121Presenter()  {
    }

    @Override
    public void getNotice() {
        getData(pageNum, pageSize);
    }

    /**
     * Silences the lint warning about an unused return value.
     */
    @SuppressLint("CheckResult")
    public void getData(int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // Fixed filters: flag "1" and empty content, dates and notice type, so only the page
        // number and page size change between requests.
        params.flag ="1";
        // Sent as a string, e.g. loadMore from page 2 sends "3".
        params.pageNum = String.valueOf(pageNum);
        params.pageSize =String.valueOf(pageSize);
        params.content = "";
        params.endDate ="";
        params.startDate = "";
        params.noticeType = "";
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // 1 for the first load or a refresh, 3 after loadMore. mIsRefresh is read when the
        // request is sent.
        int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.getNotice(map), new MyConsumer<GetNoticeBean>(mView) {
            @Override
            public void success(GetNoticeBean bean) {
                // type is the value captured when the request was sent, even if refresh or
                // loadMore runs before the response arrives.
                mView.getNoticeSuccess(bean.getData(), type);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    //消息关联业务操作
    @Override
    public void operateMessage(String businessCode, String noticeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // businessCode and noticeId are passed as separate arguments, and the envelope has no
        // commandInfo.
        addSubscription(apiService.operateMessage(businessCode,noticeId,map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.operateMessageSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    //将消息标为已读
    @Override
    public void getMessageIsAllRead() {
        // Collects the id of each entry in getTempList, keeping their order. An empty selection
        // sends an empty ids list.
        List<Integer> list = new ArrayList<>();
        // getTempList is called for the size check and for each element, so it must return the
        // same list throughout the loop.
        for (int i = 0; i < mView.getTempList().size(); i++) {
            list.add(mView.getTempList().get(i).getId());
        }
        MessageIsAllReadRequest request = new MessageIsAllReadRequest();
        request.ids = list;
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("protocol",ClientInfo.protocol);
        map.put("commandInfo",request);
        map.put("mobileInfo",ClientInfo.getMobileInfo());
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        addSubscription(apiService.getMessageIsAllRead(map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.getMessageIsAllReadSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Dismisses the progress dialog on failure; the success path here leaves it alone.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    /**
     * 下拉刷新
     *
     */
    @Override
    public void refresh() {
        // Resets to page 1 and marks a refresh before loading.
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize);
    }

    /**
     * @description 加载更多
     */
    @Override
    public void loadMore() {
        // Advances one page and marks load-more, e.g. from page 1 this requests page 2.
        pageNum++;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }

    //删除消息
    @Override
    public void deleteMessage() {
        // Builds the same id list and request type as getMessageIsAllRead, but sends them to the
        // delete endpoint.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < mView.getTempList().size(); i++) {
            list.add(mView.getTempList().get(i).getId());
        }
        MessageIsAllReadRequest request = new MessageIsAllReadRequest();
        request.ids = list;
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("protocol",ClientInfo.protocol);
        map.put("commandInfo",request);
        map.put("mobileInfo",ClientInfo.getMobileInfo());
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        addSubscription(apiService.delete121Message(map), new MyConsumer<DeleteMessageBean>(mView) {
            @Override
            public void success(DeleteMessageBean bean) {
                // Passes the whole DeleteMessageBean to the view, not just its data.
                mView.getDeleteMessageSuccess(bean);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                // Uses the throwable's own message, without the ResponseException cast the other
                // handlers use.
                mView.showFaild(e.getMessage());
            }
        });
    }
}
