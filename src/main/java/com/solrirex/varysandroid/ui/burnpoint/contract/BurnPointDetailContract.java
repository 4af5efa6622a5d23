/*
 * Declares the detail-screen calls for one burn point: load it, like or unlike it or one of its
 * comments, post a comment, and page through comments. BurnDetailPresenter implements them and
 * answers each through the matching View callback.
 */
package com.solrirex.varysandroid.ui.burnpoint.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.BurnPointDetailBean;
import com.solrirex.varysandroid.bean.CommentGradeBean;
import com.solrirex.varysandroid.bean.CommentListBean;
import com.solrirex.varysandroid.bean.CommentSuccessBean;
import com.solrirex.varysandroid.bean.NewsGradeBean;

public interface BurnPointDetailContract {

    interface View extends BaseContract.BaseView {

        void getDetailSuccess(BurnPointDetailBean bean);

        void changeGradeSuccess(NewsGradeBean bean);

        void commentGradeSuccess(CommentGradeBean bean);

        void getCommentSuccess(CommentSuccessBean bean);

        void getCommentListSuccess(CommentListBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<BurnPointDetailContract.View> {

        //获取燃点详情
        void getDetailInfo(String comId);

        //点赞、取消点赞燃点
        void changeGradeStatus(String comId, int flag);

        /**
         * The id passed here is a comment id, which BurnDetailPresenter sends as commentId.
         */
        void changeCommentGradeStatus(String comId, int flag);

        void addComment(String comId, String s);

        void getCommentList(String comId, int pageNum, int pageSize);
    }
}
