/*
 * Drives the WeChat teletext management screen. It pages through the teletext list for the
 * sendType the view supplies, and sends the same delete, WeChat-id lookup, article-detail, cart
 * verify, push and add requests as WxFailedPresenter. Each request puts the shared ClientInfo
 * fields, plus commandInfo where the call has parameters, into a HashMap envelope and hands the
 * apiService call to addSubscription; results come back through mView callbacks and failures
 * through mView.showFaild. Paging state lives in pageNum and mIsRefresh, which refresh and
 * loadMore set before calling getData. verifyWeChatCart chains into pushTeletext when the verify
 * returns no ids.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.bean.GetTeletextListRequest;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PushTeletextRequest;
import com.solrirex.varysandroid.bean.VerifyWeChatCartRequest;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.WxManageContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class WxManagePresenter extends BasePresenter<WxManageContract.View> implements WxManageContract.Presenter{

    /**
     * Current page, counted from 1; reset by refresh, incremented by loadMore and read by
     * getTeletextList.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private final int pageSize = 20;
    /**
     * Chooses between the refresh and load-more result states; refresh or loadMore sets it just
     * before each getData call.
     */
    private boolean mIsRefresh = true;

    @Inject
    WxManagePresenter() {
    }

    @Override
    public void getTeletextList() {
        // Reloads the current page with whatever mIsRefresh last held; it does not reset paging.
        getData(pageNum, pageSize);
    }

    /**
     * The pageNum and pageSize parameters shadow the fields, so the request uses the values passed
     * in, both sent as strings.
     */
    public void getData(int pageNum, int pageSize) {
        GetTeletextListRequest params = new GetTeletextListRequest();
        params.endDate = "";
        params.startDate = "";
        params.keyword = "";
        params.keywordId = "";
        // Read from the view on every request, so changing the view's send type and then calling
        // refresh reloads page 1 for the new type.
        params.sendType = mView.getSendType();
        params.pageNum = String.valueOf(pageNum);
        params.pageSize = String.valueOf(pageSize);
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("commandInfo", params);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        // 1 = refreshed list, 3 = appended page, as asked when the request is sent
        int state = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.getTeletextList(iPMap), new MyConsumer<GetTeletextListBean>(mView) {
            @Override
            public void success(GetTeletextListBean getTeletextListBean) {
                mView.getTeletextListSuccess(getTeletextListBean.getData(),state);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                boolean success = mIsRefresh ? false : true;
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void refresh() {
        // Resets to page 1 and marks the request as a refresh, so its success reports
        // TYPE_REFRESH_SUCCESS.
        pageNum =1;
        mIsRefresh = true;
        getData(pageNum, pageSize);
    }

    @Override
    public void loadMore() {
        // Example: from page 3, loadMore requests page 4 and reports TYPE_LOAD_MORE_SUCCESS; a
        // failed request leaves pageNum at 4, so the next loadMore asks for page 5.
        pageNum =pageNum +1;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }

    @Override
    public void deleteWeChatTeletextById(int id) {
        // The id goes to apiService.deleteWeChatTeletextById as its own argument; the envelope has
        // no commandInfo.
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.deleteWeChatTeletextById(id,iPMap), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean operateMessageBean) {
                // Only the data part of the OperateMessageBean reaches the view.
                mView.deleteWeChatTeletextByIdSuccess(operateMessageBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The message comes from casting the throwable to
                // ExceptionHandle.ResponseException, the same handler shape used by every request
                // here.
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void getWeChatIdByUser() {
        // No commandInfo: the user is identified only by the shared ClientInfo fields.
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getWeChatIdByUser(iPMap), new MyConsumer<GetWeChatIdByUserBean>(mView) {
            @Override
            public void success(GetWeChatIdByUserBean getWeChatIdByUserBean) {
                mView.getWeChatIdByUserSuccess(getWeChatIdByUserBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void articleDetails(int id,int tableType, int type,int requestTag) {
        // id, tableType and type travel as commandInfo; requestTag stays on the client.
        ArticleDetailsRequestParams params = new ArticleDetailsRequestParams();
        params.type = type;
        params.tableType = tableType;
        params.id = id;
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("commandInfo", params);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.articleDetails(iPMap), new MyConsumer<ArticleDetailsBean>(mView) {
            @Override
            public void success(ArticleDetailsBean articleDetailsBean) {
                // requestTag is handed back with the data, so a caller with several detail
                // requests outstanding can match each answer.
                mView.articleDetailsSuccess(articleDetailsBean.getData(),requestTag);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void verifyWeChatCart(VerifyWeChatCartRequest params) {
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("commandInfo", params);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.verifyWeChatCart(iPMap), new MyConsumer<WeChatVerifyBean>(mView) {
            @Override
            public void success(WeChatVerifyBean weChatVerifyBean) {
                // Non-empty ids go to the view; an empty list skips the view and pushes the cart
                // at once. Example: one id returned calls verifyWeChatCartSuccess only, while zero
                // ids issue pushTeletext.
                if(weChatVerifyBean.getData().getIds().size()>0){
                    mView.verifyWeChatCartSuccess(weChatVerifyBean.getData());
                }else{
                    PushTeletextRequest request = new PushTeletextRequest();
                    // The cart id and the WeChat id string are read from the view when the verify
                    // answer arrives, not taken from the verify request.
                    request.cartId = mView.getCartId();
                    request.weChatId = mView.getStringBufferWeList();
                    // A second subscription, whose outcome reaches the view through pushTeletext's
                    // own callbacks.
                    pushTeletext(request);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void pushTeletext(PushTeletextRequest params) {
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("commandInfo", params);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        // The response body is ignored; the view only learns that the push succeeded.
        addSubscription(apiService.pushTeletext(iPMap), new MyConsumer<Object>(mView) {
            @Override
            public void success(Object o) {
                mView.pushTeletextSuccess();
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });

    }

    @Override
    public void addWeChatTeletext(WeChatTeletextRequest params) {
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        // The WeChatTeletextRequest is sent unchanged as commandInfo.
        iPMap.put("commandInfo", params);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.addWeChatTeletext(iPMap), new MyConsumer<WeChatTeletextBean>(mView) {
            @Override
            public void success(WeChatTeletextBean weChatTeletextBean) {
                // Only the data of the returned WeChatTeletextBean reaches the view.
                mView.addWeChatTeletextSuccess(weChatTeletextBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }
}
