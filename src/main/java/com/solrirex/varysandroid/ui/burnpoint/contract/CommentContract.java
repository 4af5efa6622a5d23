/*
 * Declares a paged comment-list load for one burn point; CommentPresenter implements it and hands
 * each page to getCommentListSuccess.
 */
package com.solrirex.varysandroid.ui.burnpoint.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.CommentListBean;

public interface CommentContract {

    interface View extends BaseContract.BaseView {
        void getCommentListSuccess(CommentListBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<CommentContract.View> {

        void getCommentList(String comId, int pageNum, int pageSize);
    }
}
