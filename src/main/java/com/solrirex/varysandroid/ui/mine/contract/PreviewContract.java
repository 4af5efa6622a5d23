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
         * Same name as the presenter method but a separate callback; its argument is named a path,
         * not HTML.
         */
        void previewArticle(String htmlPath);
        void checkPass();
    }
}
