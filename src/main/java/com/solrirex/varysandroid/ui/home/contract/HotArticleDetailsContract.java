/*
 * Pairs the article detail view with its presenter. The presenter checks, adds and cancels an
 * article's collection, submits a reading task and fetches article stats, and each reply comes
 * back through the view's matching callback.
 */
package com.solrirex.varysandroid.ui.home.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleStatDetailBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;

public interface HotArticleDetailsContract {

    interface View extends BaseContract.BaseView {
        void isCollectSuccess(OperateMessageBean.DataBean bean);

        void addCollectSuccess(OperateMessageBean.DataBean bean);

        void cancelCollectSuccess(OperateMessageBean.DataBean bean);

        //阅读完成
        void readFinish(int resultData);

        /**
         * Receives only the nested result part of the stats response, not the whole data object.
         */
        void getArticleStatDetailSuccess(ArticleStatDetailBean.DataBean.ResultDataBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void isCollect(int id, int type);

        void addCollect(int id, int type);

        void cancelCollect(int id, int type);

        /**
         * Submits the reading task; the view hears readFinish only when the returned result is
         * nonzero.
         */
        void upTaskInfo(int id);

        void getArticleStatDetail(int id);
    }
}
