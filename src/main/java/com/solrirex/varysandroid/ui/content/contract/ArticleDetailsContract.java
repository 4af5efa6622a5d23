/*
 * Pairs a view and presenter for one article: articleDetails takes a site content id, an id and an
 * isShared flag, and articleDetailsSuccess carries the detail data.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;

public interface ArticleDetailsContract {

    interface View extends BaseContract.BaseView{
        void articleDetailsSuccess(ArticleDetailsBean.DataBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void articleDetails(int siteContentId,int id,int isShared);
    }
}
