/*
 * Loads the paged content list for management and handles three other requests through apiService:
 * deleting an article, deleting a common item and fetching its details. The "position" string kept
 * in SPUtils decides which list endpoint getData() calls and whether isNeedData gets set.
 * contentManager(), refresh() and loadMore() share the paging state in pageNum and mIsRefresh.
 * Both list endpoints report back with the load mode chosen when the request was sent. Each
 * request puts its command bean in the same ClientInfo envelope, and failures go to showFaild.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommonDetailBean;
import com.solrirex.varysandroid.bean.CommonMateriaListSearchBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.bean.ContentManagerRequestParams;
import com.solrirex.varysandroid.bean.ContributorRequest;
import com.solrirex.varysandroid.bean.DeleteArticleBean;
import com.solrirex.varysandroid.bean.DeleteArticleRequest;
import com.solrirex.varysandroid.bean.DeleteCommonRequest;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.ContentManageContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class ContentManagePresenter extends BasePresenter<ContentManageContract.View> implements ContentManageContract.Presenter{

    /**
     * A single request object is reused by every getData() call. A field set once, such as
     * isNeedData, therefore stays set in later requests.
     */
    private ContentManagerRequestParams params = new ContentManagerRequestParams();
    /**
     * Reused by each deleteArticle() call, which writes only deleteType and id.
     */
    private DeleteArticleRequest param = new DeleteArticleRequest();
    /**
     * Page to request next. refresh() resets it to 1 and loadMore() raises it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private boolean mIsRefresh = true;


    @Inject
    ContentManagePresenter(){

    }
    @Override
    public void contentManager() {
        // Loads whatever page pageNum holds without changing the paging state. After two
        // loadMore() calls it reloads page 3.
        getData(pageNum,pageSize);
    }

    @SuppressLint("CheckResult")
    public void getData(int pageNum, int pageSize) {
        String position = SPUtils.getInstance().getString("position");
        // An absent or empty position is treated the same as "1" and "-1" in the check below.
        boolean isNullPosition = position == null || position.equals("");
        boolean isUnsetPosition = TextUtils.equals("-1",position);
        // The non-short-circuit | evaluates every operand but gives the same result as ||. For
        // "1", null, empty or "-1", isNeedData becomes 1. For any other value it keeps whatever it
        // already held, because params is reused.
        if (TextUtils.equals("1",position)|isNullPosition|isUnsetPosition){
            params.isNeedData = 1;
        }
        // Both type and status come from the view on each call. Status() is sent as it is, and
        // getStatus() is converted to a string.
        params.type = mView.Status();
        params.pageNum = String.valueOf(pageNum);
        params.pageSize = String.valueOf(pageSize);
        params.status = String.valueOf(mView.getStatus());
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", params);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // Position "2" or "3" routes to contributeContentList; any other value, including an empty
        // one, routes to contentManager. Both paths report mode 1 on refresh and 3 on load-more,
        // as asked when the request is sent.
        final int mode = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS:LoadType.TYPE_LOAD_MORE_SUCCESS;
        boolean isContributor = TextUtils.equals("3",SPUtils.getInstance().getString("position"));
        // The two list endpoints answer with different bean types and different view callbacks:
        // contributeContentSuccess for the contributor list and contentSuccess otherwise. Position
        // is read from SPUtils again here rather than taken from the local read above.
        if (isContributor | TextUtils.equals("2",SPUtils.getInstance().getString("position"))){
            addSubscription(apiService.contributeContentList(map), new MyConsumer<CommonMateriaListSearchBean>(mView) {
                        @Override
                        public void success(CommonMateriaListSearchBean bean) {
                            mView.contributeContentSuccess(bean.getData(),mode);
                        }
                    }, new MyThrowable(mView) {
                        @Override
                        public void next(Throwable e) {
                            mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                        }
                    });
        }else {
            addSubscription(apiService.contentManager(map), new MyConsumer<ContentManager>(mView) {
                @Override
                public void success(ContentManager bean) {
                    mView.contentSuccess(bean.getData(),mode);
                }
            },new MyThrowable(mView) {
                @Override
                public void next(Throwable e) {
                    mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                }
            });
        }

    }

    @Override
    public void deleteArticle(int id) {
        // deleteType 1 goes to the same deleteOneArticle endpoint that LocalDraftsPresenter calls
        // with 2.
        param.deleteType = 1;
        param.id = id;
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", param);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.deleteOneArticle(map), new MyConsumer<DeleteArticleBean>(mView) {
            @Override
            public void success(DeleteArticleBean bean) {
                mView.deleteArticleSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void deleteCommon(int id, int type,String fromType) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        DeleteCommonRequest deleteCommonRequest = new DeleteCommonRequest();
        // id and type are sent as strings. fromType is never sent; it is handed back to
        // deleteCommonSuccess together with the result.
        deleteCommonRequest.id = String.valueOf(id);
        deleteCommonRequest.type = String.valueOf(type);
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", deleteCommonRequest);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.deleteCommon(map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.deleteCommonSuccess(bean.getData(),fromType);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void articleDetails(int id, int type) {
        // Only type and id go into the request. On success the view receives the response's detail
        // form rather than a getData() value.
        ContributorRequest req = new ContributorRequest();
        req.type = type;
        req.id = id;
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", req);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getCommonDetail(map), new MyConsumer<CommonDetailBean>(mView) {
            @Override
            public void success(CommonDetailBean bean) {
                mView.articleDetailsSuccess(bean.getCommonDetialForm());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Among these presenters, this is the only failure path that calls
                // ProgressUtil.dis() before showFaild.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void refresh() {
        // The page and the mode are reset before loading, so page 1 comes back with the refresh
        // mode.
        this.pageNum = 1;
        mIsRefresh = true;
        getData(pageNum,pageSize);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request. Starting from page 1, successive calls fetch
        // pages 2, 3 and so on, each with the load-more mode.
        this.pageNum ++;
        mIsRefresh = false;
        getData(pageNum,pageSize);
    }
}
