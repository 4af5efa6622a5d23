/*
 * Declares an argument-free request for hot labels and a View callback receiving the whole
 * HotLabelBean, not an inner DataBean.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.HotLabelBean;

public interface MaterialSearchContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void remindMaterial();
    }

    interface View extends BaseContract.BaseView {
        void remindHotLabel(HotLabelBean hotLabelBean);
    }
}
