/*
 * Declares the view and presenter for content management: the presenter loads, refreshes and pages
 * content, fetches details by id and isShared, and deletes articles or common items. The view
 * receives a content list and a contributed-content list, each with a loadType, plus detail and
 * delete results, and it exposes a status as both an int and a String.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.CommonDetailBean;
import com.solrirex.varysandroid.bean.CommonMateriaListSearchBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.bean.DeleteArticleBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;

public interface ContentManageContract {

    interface View extends BaseContract.BaseView {
        void contentSuccess(ContentManager.DataBean bean,int loadType);
        void articleDetailsSuccess(CommonDetailBean.CommonDetialFormBean bean);
        void deleteArticleSuccess(DeleteArticleBean.DataBean bean);
        void contributeContentSuccess(CommonMateriaListSearchBean.DataBean bean,int loadType);
        /**
         * Gets a status string alongside the result, the same type as the status argument of
         * deleteCommon.
         */
        void deleteCommonSuccess(OperateMessageBean.DataBean bean,String status);
        int getStatus();
        String Status();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void contentManager();
        void loadMore();
        void refresh();
        void articleDetails(int id,int isShared);
        void deleteArticle(int id);
        /**
         * deleteCommon takes an isShared flag and a status string beside the id, while
         * deleteArticle takes only the id.
         */
        void deleteCommon(int id,int isShared,String status);
    }
}
