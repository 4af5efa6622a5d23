/*
 * Declares the presenter requests and view callbacks for an audit screen: article details,
 * rescheduling, similar-article search and graphic publishing. Each presenter method returns void,
 * and each result reaches the View through a Success method that takes the matching bean's
 * DataBean.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.SimilarityArticleBean;

public interface AuditContract {
    interface Presenter extends BaseContract.BasePresenter<AuditContract.View> {
        void articleDetails(int ids, int product_type, int pageNums, int pageSizes);
        /**
         * Both the time and the id are passed as strings, unlike articleDetails, whose id is an
         * int.
         */
        void updateScheduleTime(String time,String id);
        void similarArticles(String title);
        void publishGraphic();
        /**
         * refresh and loadMore take no arguments, so any paging position has to be held by the
         * implementing class rather than passed in.
         */
        void refresh();
        void loadMore();
    }

    interface View extends BaseContract.BaseView {
        void articleDetailsSuccess(ArticleDetailsBean.DataBean data);
        void updateScheduleTimeSuccess(CancelTimeBean.DataBean data);
        /**
         * loadType comes with the data; its values are defined in LoadType.
         */
        void similarArticlesSuccess(SimilarityArticleBean.DataBean data,int loadType);
        void publishGraphicSuccess(PublishGraphicIndexBean.DataBean data);
    }
}
