/*
 * Drives a paged article list for a category, plus batch deletion and a details lookup, by
 * building request maps and delivering responses to ArticleLibraryFourContract.View. refresh()
 * resets to page 1 and loadMore() advances a page. Both, like getFirstOrSecondCategory(), funnel
 * into getData, which reads the category ids and the parent id from the view at call time. The
 * pageNum and mIsRefresh fields are the only state shared between calls, and mIsRefresh decides
 * which load type each list response is tagged with. Every request carries the same ClientInfo
 * fields alongside a per-call commandInfo.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDeleteBean;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ArticleLibraryRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.ArticleLibraryFourContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArticleLibraryFourPresenter extends BasePresenter<ArticleLibraryFourContract.View> implements ArticleLibraryFourContract.Presenter {

    /**
     * Current page, counted from 1. refresh() sets it to 1 and loadMore() increments it, with no
     * rollback when a request fails, so after two loadMore() calls on a fresh presenter it is 3.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True until loadMore() runs, and refresh() sets it back; getFirstOrSecondCategory() leaves it
     * unchanged.
     */
    private boolean mIsRefresh = true;

    @Inject
    ArticleLibraryFourPresenter() {
    }


    /**
     * Reuses the current page and refresh flag rather than resetting them: after refresh() then
     * loadMore(), this re-requests page 2 tagged as load-more.
     */
    @Override
    public void getFirstOrSecondCategory() {
        getData(pageNum, pageSize, mView.getParentId());
    }

    /**
     * The parameters shadow the fields of the same names, and every caller in this class passes
     * those fields, so the request reflects the presenter's paging state. Numbers are sent as
     * strings, e.g. page 2 of size 20 becomes pageNum "2" and pageSize "20".
     */
    public void getData(int pageNum, int pageSize, String parentId) {
        ArticleLibraryRequestParams articleLibraryRequestParams = new ArticleLibraryRequestParams();
        Map<String, Object> stringObjectMap = new HashMap<>();
        articleLibraryRequestParams.keyword = "";
        articleLibraryRequestParams.keywordType = "0";
        articleLibraryRequestParams.startDate = "";
        articleLibraryRequestParams.endDate = "";
        articleLibraryRequestParams.pageNum = String.valueOf(pageNum);
        articleLibraryRequestParams.pageSize = String.valueOf(pageSize);
        // Category ids are read from the view on each request, so a changed selection takes effect
        // on the next refresh or load.
        articleLibraryRequestParams.firstCategoryId = mView.getFirstCategoryId();
        articleLibraryRequestParams.secondCategoryId = mView.getSecondCategoryId();
        articleLibraryRequestParams.threeCategoryId = mView.getThreeCategoryId();
        articleLibraryRequestParams.isApp = "1";
        stringObjectMap.put("clientInfo", ClientInfo.getClientInfo());
        stringObjectMap.put("properties", ClientInfo.getProperties());
        stringObjectMap.put("mobileInfo", ClientInfo.getMobileInfo());
        stringObjectMap.put("protocol", ClientInfo.protocol);
        stringObjectMap.put("commandInfo", articleLibraryRequestParams);
        stringObjectMap.put("protocolType", ClientInfo.protocolType);
        stringObjectMap.put("serviceInfo", ClientInfo.getServiceInfo());
        // 1 = refresh, 3 = load more
        // mIsRefresh is read when the request is sent, not when the response arrives. The type
        // therefore follows the refresh() or loadMore() call that sent this request.
        final int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        // parentId goes to the API call as its own argument, outside the request map.
        addSubscription(apiService.getFirstOrSecondCategory(parentId, stringObjectMap), new MyConsumer<GetFirstOrSecondCategoryBean>(mView) {
            @Override
            public void success(GetFirstOrSecondCategoryBean getfirstorsecondcategorybean) {
                mView.getFirstOrSecondCategorySuccess(getfirstorsecondcategorybean.getData(), type);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable mException) {
                mView.showFaild(((ExceptionHandle.ResponseException) mException).message);
            }
        });
    }

    @Override
    public void refresh() {
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize, mView.getParentId());
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request is built, so the first loadMore() after a
        // refresh asks for page 2.
        pageNum++;
        mIsRefresh = false;
        getData(pageNum, pageSize, mView.getParentId());
    }

    @Override
    public void getArticleDelete() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        ArticleDeleteBean articleDeleteBean = new ArticleDeleteBean();
        List<String> mlist = new ArrayList<>();
        // Only the map's values are sent as ids and the Integer keys are dropped. The list follows
        // the map's iteration order and keeps duplicate values, and an empty map still sends a
        // request with an empty list.
        for (Map.Entry<Integer, String> entry : mView.map().entrySet()) {
            mlist.add(entry.getValue());
        }
        articleDeleteBean.ids = mlist;
        // The table type is fixed to the string "4" for every article delete from this presenter.
        articleDeleteBean.tableType = "4";
        stringObjectMap.put("clientInfo", ClientInfo.getClientInfo());
        stringObjectMap.put("properties", ClientInfo.getProperties());
        stringObjectMap.put("mobileInfo", ClientInfo.getMobileInfo());
        stringObjectMap.put("protocol", ClientInfo.protocol);
        stringObjectMap.put("commandInfo", articleDeleteBean);
        stringObjectMap.put("protocolType", ClientInfo.protocolType);
        stringObjectMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getArticleDelete(stringObjectMap), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean operateMessageBean) {
                mView.getArticleDeleteSuccess(operateMessageBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable mException) {
                // The progress indicator is dismissed here on failure; the success callback does
                // not call ProgressUtil.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) mException).message);
            }
        });
    }

    /**
     * Same request as ArticleDetailsPresenter.articleDetails: the three ints go into commandInfo,
     * and the view receives only the response data.
     */
    @Override
    public void articleDetails(int id, int tableType, int type) {
        ArticleDetailsRequestParams articleDetailsRequestParams = new ArticleDetailsRequestParams();
        articleDetailsRequestParams.type = type;
        articleDetailsRequestParams.tableType = tableType;
        articleDetailsRequestParams.id = id;
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("clientInfo", ClientInfo.getClientInfo());
        stringObjectMap.put("commandInfo", articleDetailsRequestParams);
        stringObjectMap.put("mobileInfo", ClientInfo.getMobileInfo());
        stringObjectMap.put("properties", ClientInfo.getProperties());
        stringObjectMap.put("protocol", ClientInfo.protocol);
        stringObjectMap.put("protocolType", ClientInfo.protocolType);
        stringObjectMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.articleDetails(stringObjectMap), new MyConsumer<ArticleDetailsBean>(mView) {
            @Override
            public void success(ArticleDetailsBean articleDetailsBean) {
                mView.articleDetailsSuccess(articleDetailsBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable mException) {
                mView.showFaild(((ExceptionHandle.ResponseException) mException).message);
            }
        });
    }
}
