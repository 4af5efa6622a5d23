/*
 * Pairs a view and presenter where articleDetail takes no argument, articleDetailSuccess carries
 * no data, and the view exposes an int id.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;

public interface ShortVideoDetailsContract {

    interface View extends BaseContract.BaseView {
        void articleDetailSuccess();
        int getId();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void articleDetail();
    }
}
