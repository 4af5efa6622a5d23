/*
 * Pairs a view interface and a presenter interface that add no methods to the base contract types
 * they extend.
 */
package com.solrirex.varysandroid.ui.integral.contract;

import com.solrirex.varysandroid.base.BaseContract;

public interface FocusTaskContract {
    interface View extends BaseContract.BaseView {

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
