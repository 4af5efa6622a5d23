package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticlePassRequest;

public interface PreviewContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void previewArticle(String htmlString);
        void checkArticlePass(ArticlePassRequest request);
    }

    interface View extends BaseContract.BaseView {
        /**
         * Callback for the presenter's previewArticle; its argument is named a path, not HTML.
         */
        void previewArticleSuccess(String htmlPath);
        void checkPass();
    }
}
