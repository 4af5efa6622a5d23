package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.DeleteArticleBean;
import com.solrirex.varysandroid.bean.DraftsList;

import java.util.List;

/**
 * Contract for the local drafts list.
 */
public interface LocalDraftsContract {

    interface View extends BaseContract.BaseView {
        void localDraftsSuccess(List<DraftsList.DataBean.DraftSimpleFormListBean> data,int loadType);
        /**
         * Receives the requestTag that articleDetails was given, so the result can be tied to the
         * request that asked for it.
         */
        void articleDetailsSuccess(ArticleDetailsBean.DataBean bean,int requestTag);
        void deleteArticleSuccess(DeleteArticleBean.DataBean bean);
        String Status();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void localDrafts();
        /**
         * Takes a requestTag in addition to id, tableType and type; articleDetailsSuccess returns it.
         */
        void articleDetails(int id, int tableType, int type, int requestTag);
        void loadMore();
        void refresh();
        void deleteArticle(int id);
    }
}
