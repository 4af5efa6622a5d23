/*
 * Declares the view and presenter for failed WeChat teletext items: the presenter adds and pushes
 * teletexts, fetches article details, looks up the user's WeChat id, verifies a cart and deletes a
 * teletext by id. The view receives each result and exposes cart id, WeChat list and send type
 * strings.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PushTeletextRequest;
import com.solrirex.varysandroid.bean.VerifyWeChatCartRequest;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;

public interface WxFailedContract {

    interface View extends BaseContract.BaseView {
        /**
         * The view can take list data with a loadType, though this presenter declares no
         * list-loading, refresh or paging method.
         */
        void getTeletextListSuccess(GetTeletextListBean.DataBean bean, int loadType);
        void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean bean);
        /**
         * Carries no data, unlike the other success callbacks.
         */
        void pushTeletextSuccess();
        /**
         * Receives the requestTag that articleDetails was given.
         */
        void articleDetailsSuccess(ArticleDetailsBean.DataBean dataBean, int requestTag);
        void getWeChatIdByUserSuccess(GetWeChatIdByUserBean.DataBean bean);
        void verifyWeChatCartSuccess(WeChatVerifyBean.DataBean bean);
        void deleteWeChatTeletextByIdSuccess(OperateMessageBean.DataBean bean);
        /**
         * Three string getters: the cart id, a list string named after a StringBuffer, and the
         * send type.
         */
        String getCartId();
        String getStringBufferWeList();
        String getSendType();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The add, push and cart-check calls each take a request object, and their callbacks take
         * the matching bean data, except pushTeletextSuccess, which takes none.
         */
        void addWeChatTeletext(WeChatTeletextRequest weChatTeletext);
        void pushTeletext(PushTeletextRequest teletextRequest);
        /**
         * Takes a table type, a type and a requestTag beside the id, not the isShared flag used by
         * WxContract.
         */
        void articleDetails(int id,int tableType,int type, int requestTag);
        void getWeChatIdByUser();
        void verifyWeChatCart(VerifyWeChatCartRequest weChatCartRequest);
        void deleteWeChatTeletextById(int id);
    }
}
