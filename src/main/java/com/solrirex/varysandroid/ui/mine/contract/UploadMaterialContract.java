/*
 * Declares adding a public material, reading score rules and a task-info report. addPublicMaterial
 * takes no arguments, while the View supplies a picture id, URL and name through getters.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ScoreRuleBean;
import com.solrirex.varysandroid.bean.UploadMaterialBean;

public interface UploadMaterialContract {
    interface Presenter extends BaseContract.BasePresenter<UploadMaterialContract.View> {
        void addPublicMaterial();
        void getScoreRule();
        void upTaskInfo(int type);
    }

    interface View extends BaseContract.BaseView {
        void addPublicMaterialSuccess(UploadMaterialBean.DataBean data);
        void setScoreRuleView(ScoreRuleBean.DataBean data);
        /**
         * Returns a boxed Integer, so unlike an int it can be null.
         */
        Integer getPicID();
        String getImgUrl();
        String getImgName();
    }
}
