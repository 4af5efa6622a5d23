/*
 * Declares the view and presenter for managing WeChat teletext: the view has the same members as
 * WxFailedContract's, and the presenter adds getTeletextList, refresh and loadMore to that
 * contract's add, push, details, WeChat id, cart-check and delete methods. Results come back
 * through the view's success callbacks, and the view exposes cart id, WeChat list and send type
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

public interface WxManageContract {

    interface View extends BaseContract.BaseView {
        /**
         * List data arrives with a loadType int alongside it.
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
         * The list methods take no arguments.
         */
        void getTeletextList();
        void refresh();
        void loadMore();
        /**
         * The add, push and cart-check calls each take a request object, and their callbacks take
         * the matching bean data, except pushTeletextSuccess, which takes none.
         */
        void addWeChatTeletext(WeChatTeletextRequest weChatTeletext);
        void pushTeletext(PushTeletextRequest teletextRequest);
        /**
         * Takes a requestTag that the view callback returns.
         */
        void articleDetails(int id,int tableType,int type, int requestTag);
        void getWeChatIdByUser();
        void verifyWeChatCart(VerifyWeChatCartRequest weChatCartRequest);
        /**
         * Deletes by int id, and deleteWeChatTeletextByIdSuccess gets OperateMessageBean data.
         */
        void deleteWeChatTeletextById(int id);
    }
}
