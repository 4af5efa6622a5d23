/*
 * Presenter for a paged list of picture-and-text articles, plus requests to delete an article,
 * look up the user's account id and fetch one article's details. Each public method builds a
 * HashMap envelope from ClientInfo's client, mobile, properties, protocol, protocolType and
 * service entries. It adds a commandInfo object where the call has parameters, then hands the
 * matching apiService call to addSubscription with a success consumer and an error handler bound
 * to mView. pageNum and mIsRefresh are shared state: refresh and loadMore set them before
 * fetching, and the list callback reads mIsRefresh when the reply arrives.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GroupedTeletextListBean;
import com.solrirex.varysandroid.bean.GetTeletextListRequest;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.WxContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class WxPresenter extends BasePresenter<WxContract.View> implements WxContract.Presenter {
    /**
     * Page to request next; it starts at 1, refresh resets it to 1 and each loadMore raises it by
     * one.
     */
    private int pageNum = 1;
    /**
     * Rows per page, sent to the server as the string "20".
     */
    private final int pageSize = 20;
    /**
     * True when the pending list request is a refresh, false for a load-more; the success callback
     * reads it when the reply arrives, so it reflects the last refresh or loadMore call.
     */
    private boolean mIsRefresh = true;
    /**
     * Empty constructor marked for injection so the injector can build the presenter; mView and
     * apiService are inherited from BasePresenter.
     */
    @Inject
    WxPresenter() {
    }

    /**
     * Fetches using the current pageNum without touching mIsRefresh, so it repeats the last page
     * state; on first use that is page 1 treated as a refresh.
     */
    @Override
    public void getTeletextList() {
        getData(pageNum,pageSize);
    }

    /**
     * 获取列表信息
     *
     * @param pageNum  分页查询时显示第几页的数据
     * @param pageSize 分页查询时每页显示的数据条数
     */
    public void getData(int pageNum, int pageSize) {
        // Date and keyword filters are always sent as empty strings, so only sendType, taken from
        // the view, and the paging values vary between calls; for example page 3 of 20 is sent as
        // "3" and "20".
        GetTeletextListRequest getTeletextListRequest = new GetTeletextListRequest();
        getTeletextListRequest.endDate = "";//结束日期
        getTeletextListRequest.startDate = "";//开始日期
        getTeletextListRequest.keyword = "";//关键字
        getTeletextListRequest.keywordId = "";
        getTeletextListRequest.sendType = mView.getSendType();
        getTeletextListRequest.pageNum = String.valueOf(pageNum);
        getTeletextListRequest.pageSize = String.valueOf(pageSize);
        // commandInfo carries the list query, and the other keys carry client metadata from
        // ClientInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", getTeletextListRequest);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // addSubscription from the base presenter runs the request, and the result reaches one of
        // the two callbacks below.
        addSubscription(apiService.getTeletextListLeft(map), new MyConsumer<GroupedTeletextListBean>(mView) {
            @Override
            public void success(GroupedTeletextListBean bean) {
                // The load type is chosen at reply time; for example, after loadMore it is
                // TYPE_LOAD_MORE_SUCCESS, so the view can append rows instead of replacing them.
                int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                mView.getTeletextListSuccess(bean.getData(), type);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable ex) {
                int type = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                // The failure is cast to ExceptionHandle.ResponseException, and only its message
                // reaches the view.
                mView.showFaild(((ExceptionHandle.ResponseException) ex).message);
            }
        });
    }

    /**
     * 刷新加载
     */
    @Override
    public void refresh() {
        // Returns to the first page and marks the reply as a refresh before the request goes out.
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        // Advances the page, for example from 1 to 2, and marks the reply as a load-more; pageNum
        // is raised before the request is sent.
        pageNum += 1;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }

    /**
     * 删除图文文章
     *
     * @param weChatTeletextId 图文文章ID
     */
    @Override
    public void deleteWeChatTeletextById(int weChatTeletextId) {
        // Same envelope as the list request but without commandInfo; the article id travels as a
        // separate argument to the API call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.deleteWeChatTeletextById(weChatTeletextId, map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.deleteWeChatTeletextByIdSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable ex) {
                mView.showFaild(((ExceptionHandle.ResponseException) ex).message);
            }
        });
    }

    @Override
    public void getWeChatIdByUser() {
        // No commandInfo here: the lookup sends only the client metadata.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getWeChatIdByUser(map), new MyConsumer<GetWeChatIdByUserBean>(mView) {
            @Override
            public void success(GetWeChatIdByUserBean bean) {
                mView.getWeChatIdByUserSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable ex) {
                mView.showFaild(((ExceptionHandle.ResponseException) ex).message);
            }
        });
    }

    @Override
    public void articleDetails(int id,int tableType,int type) {
        // The caller's id, tableType and type form the detail query placed under commandInfo.
        ArticleDetailsRequestParams articleDetailsRequestParams = new ArticleDetailsRequestParams();
        articleDetailsRequestParams.type = type;
        articleDetailsRequestParams.tableType = tableType;
        articleDetailsRequestParams.id = id;
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", articleDetailsRequestParams);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.articleDetails(map), new MyConsumer<ArticleDetailsBean>(mView) {
            @Override
            public void success(ArticleDetailsBean bean) {
                mView.articleDetailsSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable ex) {
                mView.showFaild(((ExceptionHandle.ResponseException) ex).message);
            }
        });
    }
}
