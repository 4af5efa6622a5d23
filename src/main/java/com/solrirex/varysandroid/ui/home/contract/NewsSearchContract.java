/*
 * Pairs the news search view with a presenter that fetches the top hot article search data and
 * hands its data part to getPlatHotArticleSearchTopSuccess.
 */
package com.solrirex.varysandroid.ui.home.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.PlatHotArticleSearchTopBean;

public interface NewsSearchContract {

    interface View extends BaseContract.BaseView {
        void getPlatHotArticleSearchTopSuccess(PlatHotArticleSearchTopBean.DataBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPlatHotArticleSearchTop();
    }
}
