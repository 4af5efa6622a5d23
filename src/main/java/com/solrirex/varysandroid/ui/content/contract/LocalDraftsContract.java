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
         * Receives the position that articleDetails was given, so the result can be tied to a row.
         */
        void articleDetailsSuccess(ArticleDetailsBean.DataBean bean,int position);
        void deleteArticleSuccess(DeleteArticleBean.DataBean bean);
        String Status();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void localDrafts();
        /**
         * Takes a status argument in addition to id, isShared and position.
         */
        void articleDetails(int id, int isShared, int position, int status);
        void loadMore();
        void refresh();
        void deleteArticle(int id);
    }
}
