package com.solrirex.varysandroid.ui.home.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.PlatFromHotArticleBean;

public interface HotArticleListContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void articleList(String id);


        void refresh();

        void loadMore();
    }

    interface View extends BaseContract.BaseView {
        /**
         * loadType is 1 when the page comes from a first load or refresh, and 3 when it comes from
         * loadMore.
         */
        void articleListSuccess(PlatFromHotArticleBean.DataBean bean, int loadType);

    }
}
