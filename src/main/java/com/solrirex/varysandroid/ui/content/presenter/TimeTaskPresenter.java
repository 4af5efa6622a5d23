/*
 * Lists scheduled content and lets the view cancel or change an item's schedule, passing each
 * reply to the view. timeTask, refresh and loadMore call getData, which fills a reused params
 * object with the view's type, the given page, size 20 and status "5". getData then forwards the
 * managed item list with a refresh or load-more flag. CancelTime and updateScheduleTime send only
 * the shared ClientInfo entries, with their identifiers as separate apiService arguments. On
 * failure both call ProgressUtil.dis before showing the error.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import android.annotation.SuppressLint;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.bean.ContentManagerRequestParams;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.TimeTaskContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TimeTaskPresenter extends BasePresenter<TimeTaskContract.View> implements TimeTaskContract.Presenter {

    /**
     * Shared by every list request; getData rewrites type, page, size and status each time.
     */
    private ContentManagerRequestParams params = new ContentManagerRequestParams();

    /**
     * Next page to request. refresh sets it to 1 and loadMore raises it before sending.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * Chooses the finished type passed with each list reply; it starts true, so the first timeTask
     * counts as a refresh.
     */
    private boolean mIsRefresh = true;

    @Inject
    TimeTaskPresenter() {
    }

    @Override
    public void timeTask() {
        getData(pageNum, pageSize);
    }

    /**
     * Status is always "5" here, unlike ShortVideoPresenter, which takes it from the view.
     */
    @SuppressLint("CheckResult")
    public void getData(int pageNum, int pageSize) {
        params.type = mView.Status();
        params.pageNum = String.valueOf(pageNum);
        params.pageSize = String.valueOf(pageSize);
        params.status = "5";
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        // 1 = refresh finished, 3 = load more finished, taken when the request is sent
        final int endRefresh = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.contentManager(map), new MyConsumer<ContentManager>(mView) {
            @Override
            public void success(ContentManager data) {

                // Only the managed item list inside the response data is forwarded.
                mView.timeTaskSuccess(data.getData().getManageSimpleFormList(), endRefresh);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    /**
     * The id is sent as its own apiService argument and the map has no commandInfo entry. The
     * response data reaches CancelTimeSuccess unchanged.
     */
    @Override
    public void CancelTime(int id) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.cancelScheduleByArtId(id, map), new MyConsumer<CancelTimeBean>(mView) {
            @Override
            public void success(CancelTimeBean data) {
                mView.CancelTimeSuccess(data.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // ProgressUtil.dis runs only in the failure path, before the message is shown.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });

    }

    /**
     * Both strings go to apiService as given. code is not sent but is returned with the result, so
     * the view can match the reply to the call that made it.
     */
    @Override
    public void updateScheduleTime(String scheduleId, String newScheduleTime, int code) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.updateScheduleTime(scheduleId, newScheduleTime, map), new MyConsumer<CancelTimeBean>(mView) {
            @Override
            public void success(CancelTimeBean data) {
                mView.updateScheduleTimeSuccess(data.getData(), code);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void refresh() {
        // Resets to page 1 and refresh mode before the request is built.
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize);
    }

    @Override
    public void loadMore() {
        // Advances the page before the request is built and marks the reply as a load-more.
        pageNum++;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }
}
