/*
 * Pairs a view that receives a platform account list with a presenter that requests that list for
 * a given integer type.
 */
package com.solrirex.varysandroid.ui.shortvideo.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.base.PlatAccountBean;

import java.util.List;

public interface PublishContract {
    interface View extends BaseContract.BaseView{
        void getPlatformData(List<PlatAccountBean.DataBean.ResultDataBean> list);
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getMcnList(int type);
    }
}
