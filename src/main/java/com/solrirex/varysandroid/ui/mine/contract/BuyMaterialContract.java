/*
 * Declares a purchased-material list with refresh and loadMore. getPurchasedList takes no search
 * text, but the View exposes search() returning a string. Results come back with a loadType.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;

public interface BuyMaterialContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPurchasedList();

        void refresh();

        void loadMore();
    }

    interface View extends BaseContract.BaseView {
        void getPurchasedListSuccess(GetPublicMaterialListBean.DataBean data, int loadType);
        String search();
    }
}
