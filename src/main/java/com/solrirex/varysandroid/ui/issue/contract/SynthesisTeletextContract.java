/*
 * Declares the presenter and view for building a composite WeChat article, loading article
 * details, looking up the user's WeChat id, verifying a cart and pushing the article.
 * addWeChatTeletext carries an articleId that addWeChatTeletextSuccess hands back, which lets the
 * view tie a result to its request. getWeChatId and getCartId let the presenter read these
 * identifiers from the view.
 */
package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.PushTeletextRequest;
import com.solrirex.varysandroid.bean.VerifyWeChatCartRequest;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;

public interface SynthesisTeletextContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        //生成合成图文
        void addWeChatTeletext(WeChatTeletextRequest record, int articleId);

        void articleDetails(int id, int contentType, int pageNum, int pageSize);

        void getWeChatIdByUser();

        void verifyWeChatCart(VerifyWeChatCartRequest request);

        /**
         * pushTeletextSuccess takes no arguments, so the view learns only that the push finished.
         */
        void pushTeletext(PushTeletextRequest request);
    }

    interface View extends BaseContract.BaseView {
        //生成合成图文成功
        void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean bean, int articleId);


        //点击条目获取详情 文章条目编辑状态用作合成图文编辑
        void articleDetailsSuccess(ArticleDetailsBean.DataBean bean, int size);

        String getWeChatId();
        String getCartId();
        void getWeChatIdByUserSuccess(GetWeChatIdByUserBean.DataBean bean);

        //推送图文成功
        void pushTeletextSuccess();
        void verifyWeChatCartSuccess(WeChatVerifyBean.DataBean data);
    }
}
