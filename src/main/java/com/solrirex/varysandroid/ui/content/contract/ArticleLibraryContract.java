/*
 * Declares the view and presenter for a category-based article library: the presenter loads,
 * refreshes and pages category data, fetches article details and deletes articles, and adds,
 * renames, checks and deletes categories. The view receives each result through a success callback
 * and exposes getters for the parent id, the first to third category ids and an Integer-to-String
 * map.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.AddCategoryRequest;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.UpdateCategoryBean;

import java.util.Map;

public interface ArticleLibraryContract {

    interface View extends BaseContract.BaseView {
        /**
         * Category data arrives together with a loadType int.
         */
        void getFirstOrSecondCategorySuccess(GetFirstOrSecondCategoryBean.DataBean bean,int loadType);
        String getParentId();
        String getFirstCategoryId();
        String getSecondCategoryId();
        String getThreeCategoryId();
        void articleDetailsSuccess(ArticleDetailsBean.DataBean bean);
        void getArticleDeleteSuccess(OperateMessageBean.DataBean bean);
        void getAddCategorySuccess(OperateMessageBean.DataBean bean);
        Map<Integer, String> map();
        void isCanCreateCategorySuccess(OperateMessageBean.DataBean bean);
        void updateCategorySuccess(OperateMessageBean.DataBean bean);
        void deleteCategorySuccess(OperateMessageBean.DataBean bean);
    }

    /**
     * getFirstOrSecondCategory, getArticleDelete and deleteCategory take no arguments, while the
     * view exposes the parent id, category id and map getters.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFirstOrSecondCategory();
        void articleDetails(int siteContentId,int id,int isShared);
        void refresh();
        void loadMore();
        void getArticleDelete();
        /**
         * Category creation and update take request objects, and the name check takes only a name
         * string; their results come back as OperateMessageBean data.
         */
        void addCategory(AddCategoryRequest addCategoryRequest);
        void isCanCreateCategory(String name);
        void updateCategory(UpdateCategoryBean updateCategoryBean);
        void deleteCategory();
    }
}
