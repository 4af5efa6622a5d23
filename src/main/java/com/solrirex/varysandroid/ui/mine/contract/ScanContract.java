/*
 * Declares a login request that passes a scanned code string, and a View callback receiving the
 * resulting OperateMessageBean data.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.OperateMessageBean;

public interface ScanContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void qrCodeLogin(String code);
    }

    interface View extends BaseContract.BaseView {
        void qrCodeLoginSuccess(OperateMessageBean.DataBean dataBean);
    }
}
