/*
 * Loads paged category data for moving articles and sends two category-changing commands, all
 * through apiService. Every request wraps a command bean in the same seven-key envelope of
 * ClientInfo values and registers its callbacks with addSubscription. The paging methods share
 * pageNum and mIsRefresh: refresh() resets to page 1, loadMore() advances one page, and getData()
 * turns those into a request plus the load mode it passes back to the view. Successes go to a
 * callback specific to each request, and failures go to showFaild with the error's message.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleLibraryRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.ModifyTemplateCategoryBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.UpdateCategoryBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.ArticleMoveContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class ArticleMovePresenter extends BasePresenter<ArticleMoveContract.View> implements ArticleMoveContract.Presenter{

    @Inject
    public ArticleMovePresenter(){

    }

    /**
     * Page to request next. It starts at 1, refresh() resets it and loadMore() raises it, while
     * getFirstOrSecondCategory() reads it without changing it.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * Picks the mode getData() hands to the view. It starts true, so the first load counts as a
     * refresh.
     */
    private boolean mIsRefresh = true;

    @Override
    public void getFirstOrSecondCategory(String grade) {
        // Requests whatever page pageNum currently holds, under the view's Parent() value, and
        // leaves the paging state as it is.
        getData(pageNum,pageSize,mView.Parent());
    }

    /**
     * The parameters shadow the fields, so the caller decides the page. The parent goes to the
     * service as its own argument, outside the envelope map.
     */
    private void getData(int pageNum,int pageSize,String parent){
        ArticleLibraryRequestParams params = new ArticleLibraryRequestParams();
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Keyword and date filters are sent blank, with keywordType "0", so the list is not
        // narrowed by them.
        params.keyword = "";
        params.keywordType = "0";
        params.startDate = "";
        params.endDate = "";
        params.pageNum = String.valueOf(pageNum);
        params.pageSize = String.valueOf(pageSize);
        params.isApp = "1";
        // This is the envelope every request in these presenters uses. Only the commandInfo value
        // changes from one request to another.
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", params);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // mIsRefresh is read when the request is made, not when the response arrives, so a
        // refresh() or loadMore() call in between does not change the mode.
        final int mode = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.getFirstOrSecondCategory(parent,map),
                new MyConsumer<GetFirstOrSecondCategoryBean>(mView) {
                    @Override
                    public void success(GetFirstOrSecondCategoryBean bean) {
                        mView.getFirstOrSecondCategorySuccess(bean.getData(),mode);
                    }
                }, new MyThrowable(mView) {
                    // Any failure ends in showFaild with the ResponseException's message. The
                    // paging fields are not touched here.
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);

                    }
                });
    }

    @Override
    public void updateCategory() {
        // All four fields are read from the view when the call is made. The paging state is
        // neither read nor changed.
        UpdateCategoryBean bean = new UpdateCategoryBean();
        bean.grade = mView.grade();
        bean.name = mView.getName();
        bean.parentId = mView.getParentId();
        bean.childrenId = mView.getChildrenId();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", bean);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.updateCategory(map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.updateCategorySuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void modifyTemplateCategory() {
        HashMap<String, Object> map = new HashMap<>();
        ModifyTemplateCategoryBean bean = new ModifyTemplateCategoryBean();
        // One request carries all the selected article ids together with the first, second and
        // third category ids the view reports at call time.
        bean.artIds = mView.getIds();
        bean.firstCategoryId = mView.getFirstCategoryId();
        bean.secondCategoryId = mView.getSecondCategoryId();
        bean.threeCategoryId = mView.getThreeCategoryId();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", bean);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.modifyTemplateCategory(map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.modifyTemplateCategorySuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void refresh() {
        // Both fields are reset before getData(), so the response for page 1 is delivered with the
        // refresh mode.
        this.pageNum = 1;
        mIsRefresh = true;
        getData(pageNum,pageSize,mView.Parent());
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request goes out. From page 1, two calls fetch page 2
        // and then page 3, each delivered with the load-more mode.
        this.pageNum ++;
        mIsRefresh = false;
        getData(pageNum,pageSize,mView.Parent());
    }
}
