/*
 * Declares the view and presenter for moving content between categories: the presenter loads and
 * pages category data and runs modifyTemplateCategory and updateCategory. The view gets category
 * data with a loadType and an OperateMessageBean result for each operation.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;

import java.util.List;

public interface ArticleMoveContract {

    interface View extends BaseContract.BaseView {
        void getFirstOrSecondCategorySuccess(GetFirstOrSecondCategoryBean.DataBean bean, int loadType);

        String getParentId();

        String getFirstCategoryId();

        String getSecondCategoryId();

        String getThreeCategoryId();

        /**
         * The view supplies a list of ids plus name, grade, child id and parent strings through
         * these getters.
         */
        List<String> getIds();

        String getName();

        String grade();

        String getChildrenId();

        void modifyTemplateCategorySuccess(OperateMessageBean.DataBean bean);

        void updateCategorySuccess(OperateMessageBean.DataBean bean);

        String Parent();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Unlike the library contracts, this one takes the parent id as an argument, although the
         * view also has getParentId.
         */
        void getFirstOrSecondCategory(String parentId);

        void refresh();

        void loadMore();

        /**
         * Both operations take no arguments, while the view exposes the ids, name, grade, child id
         * and parent getters.
         */
        void modifyTemplateCategory();

        void updateCategory();
    }
}
