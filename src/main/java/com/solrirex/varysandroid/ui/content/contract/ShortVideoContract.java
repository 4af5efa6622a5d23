/*
 * Pairs a view and presenter for a short-video list: the presenter loads, refreshes and pages it,
 * and the view receives ContentManager data with a loadType and exposes a status as an int and a
 * String.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ContentManager;

public interface ShortVideoContract {

    interface View extends BaseContract.BaseView {
        void getTeletextListSuccess(ContentManager.DataBean bean,int loadType);
        int getStatus();
        String Status();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getTeletextList();
        void refresh();
        void loadMore();
    }
}
