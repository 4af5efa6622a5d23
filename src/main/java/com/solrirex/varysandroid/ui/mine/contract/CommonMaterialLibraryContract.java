/*
 * Declares a public material list with refresh and loadMore, none taking arguments. The View
 * offers status and label strings and an int sort way as filter values, and results carry a
 * loadType.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;

public interface CommonMaterialLibraryContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPublicMaterialList();

        void refresh();

        void loadMore();
    }

    interface View extends BaseContract.BaseView {
        void getPublicMaterialListSuccess(GetPublicMaterialListBean.DataBean data, int loadType);

        String materialStatus();

        String materialLabel();

        int sortWay();
    }
}
