package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.WelfareBean;

import java.util.List;

public interface WelfareContract {
    interface Presenter extends BaseContract.BasePresenter<WelfareContract.View> {
        void welfare();

        void refresh();

        void loadMore();
    }

    interface View extends BaseContract.BaseView {
        /**
         * Receives a list of ResultsBean plus an int loadType, not a DataBean.
         */
        void welfareSuccess(List<WelfareBean.ResultsBean> data, int loadType);
    }
}
