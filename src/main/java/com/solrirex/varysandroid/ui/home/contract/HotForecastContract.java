package com.solrirex.varysandroid.ui.home.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.HotspotResultBean;

public interface HotForecastContract {

    interface View extends BaseContract.BaseView {
        /**
         * loadType is 1 for refreshed data and 3 for data from a later page.
         */
        void hotspotResultSuccess(HotspotResultBean.DataBean bean, int loadType);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void hotspotResult(int pageNum, int pageSize, String startTime, String endTime);
    }
}
