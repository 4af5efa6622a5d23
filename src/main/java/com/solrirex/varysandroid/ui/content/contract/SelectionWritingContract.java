/*
 * Declares the view and presenter for picking writings: the presenter loads, refreshes and pages a
 * list of drafts, adds an article and fetches article details. The view receives the list with a
 * loadType, the add outcome and the detail data, and it exposes a type string.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.DraftsList;
import com.solrirex.varysandroid.bean.IssueArticleBean;

import java.util.List;

public interface SelectionWritingContract {

    interface View extends BaseContract.BaseView {
        void selectWritingSuccess(List<DraftsList.DataBean.DraftSimpleFormListBean> data,int loadType);
        /**
         * Gets a boolean outcome and a state int; addArticle takes a status int.
         */
        void addArticleSuccess(boolean Success, int state);
        void articleDetailsSuccess(ArticleDetailsBean.DataBean dataBean);
        String getType();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addArticle(IssueArticleBean issueArticleBean,int status);
        void selectWriting();
        void refresh();
        void loadMore();
        /**
         * Takes a position beside id and isShared, yet articleDetailsSuccess receives only the
         * data bean.
         */
        void articleDetails(int id,int isShared,int position);
    }
}
