/*
 * Declares a view and presenter with the same loading, paging, article detail and article delete
 * members as ArticleLibraryContract, but without its category add, update, delete or name-check
 * members. The view again exposes getters for the parent id, three category ids and an
 * Integer-to-String map.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;

import java.util.Map;

public interface ArticleLibraryFourContract {

    interface View extends BaseContract.BaseView {
        void getFirstOrSecondCategorySuccess(GetFirstOrSecondCategoryBean.DataBean bean,int loadType);
        String getParentId();
        String getFirstCategoryId();
        String getSecondCategoryId();
        String getThreeCategoryId();
        void articleDetailsSuccess(ArticleDetailsBean.DataBean bean);
        void getArticleDeleteSuccess(OperateMessageBean.DataBean bean);
        Map<Integer, String> map();
    }

    /**
     * getFirstOrSecondCategory and getArticleDelete take no arguments, while the view exposes the
     * id getters.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFirstOrSecondCategory();
        void articleDetails(int siteContentId,int id,int isShared);
        void refresh();
        void loadMore();
        void getArticleDelete();
    }
}
