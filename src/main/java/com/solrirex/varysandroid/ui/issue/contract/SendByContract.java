/*
 * Declares one request that submits an IssueArticleBean and one view callback for its
 * IssueSuccessBean.DataBean result. Unlike NewVideoContract.addArticle, it passes no position.
 */
package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;

public interface SendByContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        //修改投稿时间提交文章
        void addArticle(IssueArticleBean record);
    }

    interface View extends BaseContract.BaseView {

        //修改投稿时间提交文章成功 有通过
        void addArticleSuccess(IssueSuccessBean.DataBean bean);

    }
}
