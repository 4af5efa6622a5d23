/*
 * Pairs the search results view with a presenter that runs a search and pages it through refresh
 * and loadMore. Each page reaches the view together with a loadType tag.
 */
package com.solrirex.varysandroid.ui.home.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.PlatFromHotArticleBean;

public interface NewsSearchResultContract {

    interface View extends BaseContract.BaseView {
        void newsSearchResultSuccess(PlatFromHotArticleBean.DataBean bean, int loadType);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void newsSearchResult(String search);

        void refresh();

        void loadMore();
    }
}
