/*
 * Backs the article library screen: a paged category listing, a check on whether a category may be
 * created, category add, update and batch delete, batch article delete and an article details
 * lookup. Each operation builds a map of the shared ClientInfo fields, plus a commandInfo payload
 * for all but the create check, and passes the API call to addSubscription. The response data then
 * goes to a matching ArticleLibraryContract.View success method, or an error message goes to
 * showFaild. Paging state lives in pageNum and mIsRefresh, which only refresh() and loadMore()
 * change; both, like getFirstOrSecondCategory(), go through getData. Selections for deletion come
 * from the view's map() at call time.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.AddCategoryRequest;
import com.solrirex.varysandroid.bean.ArticleDeleteBean;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ArticleLibraryRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.DeleteCategoryRequest;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.UpdateCategoryBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.ArticleLibraryContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArticleLibraryPresenter extends BasePresenter<ArticleLibraryContract.View> implements ArticleLibraryContract.Presenter {

    /**
     * Page counter starting at 1. refresh() resets it to 1 and loadMore() adds one before
     * requesting, and a failed request leaves it advanced.
     */
    private int pageNum = 1;
    /**
     * Fixed at 20 and sent as the string "20" in every listing request.
     */
    private final int pageSize = 20;
    /**
     * Selects the load type attached to listing responses: true after construction and after
     * refresh(), false after loadMore().
     */
    private boolean mIsRefresh = true;

    @Inject
    public ArticleLibraryPresenter() {
    }

    /**
     * Asks the server whether a category of the given type may be created. The map here has six
     * keys and no commandInfo, and the type travels as a separate argument to isCanCreateCategroy.
     */
    @Override
    public void isCanCreateCategory(String type) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("clientInfo", ClientInfo.getClientInfo());
        stringObjectMap.put("properties", ClientInfo.getProperties());
        stringObjectMap.put("mobileInfo", ClientInfo.getMobileInfo());
        stringObjectMap.put("protocol", ClientInfo.protocol);
        stringObjectMap.put("protocolType", ClientInfo.protocolType);
        stringObjectMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.isCanCreateCategroy(type, stringObjectMap), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean operateMessageBean) {
                // The view gets only the data field of the response bean.
                mView.isCanCreateCategorySuccess(operateMessageBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable mException) {
                // Every error handler in this class casts the Throwable to
                // ExceptionHandle.ResponseException to read its message, so each relies on errors
                // arriving in that type.
                mView.showFaild(((ExceptionHandle.ResponseException) mException).message);
            }
        });

    }

    /**
     * Sends the listing request with whatever page and flag the last refresh() or loadMore() left,
     * without resetting them; on a fresh presenter that is page 1 tagged as refresh.
     */
    @Override
    public void getFirstOrSecondCategory() {
        getData(pageNum, pageSize, mView.getParentId());
    }

    /**
     * The parameters shadow the paging fields, and every caller in this class passes those fields.
     * Category ids come from the view on each request, and parentId is passed to the API call
     * outside the map.
     */
    public void getData(int pageNum, int pageSize, String parentId) {
        ArticleLibraryRequestParams articleLibraryRequestParams = new ArticleLibraryRequestParams();
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Keyword and date filters are always sent empty, with keywordType "0" and isApp "1".
        articleLibraryRequestParams.keyword = "";
        articleLibraryRequestParams.keywordType = "0";
        articleLibraryRequestParams.startDate = "";
        articleLibraryRequestParams.endDate = "";
        articleLibraryRequestParams.pageNum = String.valueOf(pageNum);
        articleLibraryRequestParams.pageSize = String.valueOf(pageSize);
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
        // 1 = refresh, 3 = load more. The type is chosen when the request is sent: 1 if refresh()
        // ran last, 3 if loadMore() ran last.
        final int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.getFirstOrSecondCategory(parentId, stringObjectMap), new MyConsumer<GetFirstOrSecondCategoryBean>(mView) {
            @Override
            public void success(GetFirstOrSecondCategoryBean getfirstorsecondcategorybean) {
                mView.getFirstOrSecondCategorySuccess(getfirstorsecondcategorybean.getData(), type);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable mException) {
                // On failure the progress indicator is dismissed before the error message is
                // shown.
                ProgressUtil.dis();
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
        // The page advances before the request, so from page 1 the first loadMore() requests page
        // 2.
        pageNum++;
        mIsRefresh = false;
        getData(pageNum, pageSize, mView.getParentId());
    }

    /**
     * Deletes the categories selected in the view. Each value of map() becomes an entry of sign
     * and the keys are discarded. The order follows the map's iteration, and an empty selection
     * still sends a request with an empty list.
     */
    @Override
    public void deleteCategory() {
        DeleteCategoryRequest deletecategoryrequest = new DeleteCategoryRequest();
        List<String> mlist = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : mView.map().entrySet()) {
            mlist.add(entry.getValue());
        }
        deletecategoryrequest.sign = mlist;
        Map<String, Object> deletecategoryrequest_prames = new HashMap<>();
        deletecategoryrequest_prames.put("clientInfo", ClientInfo.getClientInfo());
        deletecategoryrequest_prames.put("properties", ClientInfo.getProperties());
        deletecategoryrequest_prames.put("mobileInfo", ClientInfo.getMobileInfo());
        deletecategoryrequest_prames.put("protocol", ClientInfo.protocol);
        deletecategoryrequest_prames.put("commandInfo", deletecategoryrequest);
        deletecategoryrequest_prames.put("protocolType", ClientInfo.protocolType);
        deletecategoryrequest_prames.put("serviceInfo", ClientInfo.getServiceInfo());
        // Category deletion sends its list under sign, whereas article deletion sends its list
        // under ids.
        addSubscription(apiService.deleteCategory(deletecategoryrequest_prames), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean operateMessageBean) {
                mView.deleteCategorySuccess(operateMessageBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable mException) {
                // This failure path shows the message without calling ProgressUtil.dis(), unlike
                // addCategory and getArticleDelete.
                mView.showFaild(((ExceptionHandle.ResponseException) mException).message);
            }
        });
    }

    /**
     * The caller-built bean is sent unchanged as commandInfo; this method adds only the shared
     * ClientInfo fields.
     */
    @Override
    public void updateCategory(UpdateCategoryBean updatecategorybean) {
        Map<String, Object> updatecategoryparams = new HashMap<>();
        updatecategoryparams.put("clientInfo", ClientInfo.getClientInfo());
        updatecategoryparams.put("properties", ClientInfo.getProperties());
        updatecategoryparams.put("mobileInfo", ClientInfo.getMobileInfo());
        updatecategoryparams.put("protocol", ClientInfo.protocol);
        updatecategoryparams.put("commandInfo", updatecategorybean);
        updatecategoryparams.put("protocolType", ClientInfo.protocolType);
        updatecategoryparams.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.updateCategory(updatecategoryparams), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.updateCategorySuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable mException) {
                mView.showFaild(((ExceptionHandle.ResponseException) mException).message);
            }
        });
    }

    /**
     * Uses the same request map as updateCategory, with the caller's AddCategoryRequest as
     * commandInfo. On failure the progress indicator is dismissed before the message is shown.
     */
    @Override
    public void addCategory(AddCategoryRequest addCategoryRequest) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("clientInfo", ClientInfo.getClientInfo());
        stringObjectMap.put("commandInfo", addCategoryRequest);
        stringObjectMap.put("mobileInfo", ClientInfo.getMobileInfo());
        stringObjectMap.put("properties", ClientInfo.getProperties());
        stringObjectMap.put("protocol", ClientInfo.protocol);
        stringObjectMap.put("protocolType", ClientInfo.protocolType);
        stringObjectMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getAddCategory(stringObjectMap), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean operateMessageBean) {
                mView.getAddCategorySuccess(operateMessageBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable mException) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) mException).message);
            }
        });
    }

    /**
     * Looks up one article: id, tableType and type go into commandInfo, and the view receives only
     * the data part of the response.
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

    /**
     * Batch article delete that uses the values of the view's map() as ids, with tableType fixed
     * to "4". As in deleteCategory, the keys are dropped and an empty selection still sends a
     * request.
     */
    @Override
    public void getArticleDelete() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        ArticleDeleteBean articleDeleteBean = new ArticleDeleteBean();
        List<String> mlist = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : mView.map().entrySet()) {
            mlist.add(entry.getValue());
        }
        articleDeleteBean.ids = mlist;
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
                // Failure dismisses the progress indicator here; the success callback does not
                // touch ProgressUtil.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) mException).message);
            }
        });
    }
}
