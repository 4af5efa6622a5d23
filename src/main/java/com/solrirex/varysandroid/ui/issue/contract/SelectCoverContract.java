/*
 * Declares one request, getUrlList by an int position, whose cover URL list comes back to the view
 * as UrlListBean.ListBean entries. The callback does not echo the position back.
 */
package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.UrlListBean;

import java.util.List;

public interface SelectCoverContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        //选择封面
        void getUrlList(int position);

    }

    interface View extends BaseContract.BaseView {

        //选择封面成功
        void getUrlListSuccess(List<UrlListBean.ListBean> list);

    }
}
