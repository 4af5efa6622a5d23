/*
 * Declares detail, purchase and status-update requests for one public material, each answered by
 * its own View success callback.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetPublicMaterialDetailRequest;
import com.solrirex.varysandroid.bean.OperateMessageBean;

public interface BuyMaterialDetailsContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPublicMaterialDetail(int id);

        /**
         * Unlike its siblings, buyPublicMaterial takes no id. The View exposes getId, which can
         * supply one.
         */
        void buyPublicMaterial();

        void updatePublicMaterialStatus(int id, int status);
    }

    interface View extends BaseContract.BaseView {
        void getPublicMaterialDetailSuccess(GetPublicMaterialDetailRequest.DataBean dataBean);

        void buyPublicMaterialSuccess(OperateMessageBean.DataBean dataBean);

        void updatePublicMaterialStatusSuccess(OperateMessageBean.DataBean dataBean);

        int getId();
    }
}
