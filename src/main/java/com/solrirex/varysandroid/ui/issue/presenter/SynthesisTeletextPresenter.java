/*
 * Drives the WeChat image-text flow: adding an item, looking up the user's WeChat id, verifying a
 * cart, pushing it, and loading article details. Each method builds its own metadata map, with the
 * request under commandInfo where one applies, and forwards the response data to a matching view
 * callback or the server's message to showFaild. verifyWeChatCart chains into pushTeletext on
 * success, building the push request from the view's current cart and WeChat ids. The code passed
 * to addWeChatTeletext and articleDetails is never sent; it is returned to the view with the
 * result so the caller can tell the replies apart.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.PushTeletextRequest;
import com.solrirex.varysandroid.bean.VerifyWeChatCartRequest;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.SynthesisTeletextContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Holds no fields, so every call is independent and builds its own request map.
 */
public class SynthesisTeletextPresenter extends BasePresenter<SynthesisTeletextContract.View> implements SynthesisTeletextContract.Presenter {
    @Inject
    SynthesisTeletextPresenter() {
    }

    @Override
    public void addWeChatTeletext(WeChatTeletextRequest request, final int code) {
        // The request travels as commandInfo; code is kept final only so the success callback can
        // hand it back to the view.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.addWeChatTeletext(map), new MyConsumer<WeChatTeletextBean>(mView) {
            @Override
            public void success(WeChatTeletextBean bean) {
                mView.addWeChatTeletextSuccess(bean.getData(), code);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void getWeChatIdByUser() {
        // Sends only the client metadata, with no commandInfo entry.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getWeChatIdByUser(map), new MyConsumer<GetWeChatIdByUserBean>(mView) {
            @Override
            public void success(GetWeChatIdByUserBean bean) {
                mView.getWeChatIdByUserSuccess(bean.getData());

            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void verifyWeChatCart(VerifyWeChatCartRequest request) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("commandInfo", request);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.verifyWeChatCart(map), new MyConsumer<WeChatVerifyBean>(mView) {
            @Override
            public void success(WeChatVerifyBean bean) {
                // The view is told of the verification before the push starts, and the cart and
                // WeChat ids are read from the view at response time, not taken from the verify
                // request.
                mView.verifyWeChatCartSuccess(bean.getData());
                // This local request shadows the method parameter of the same name.
                PushTeletextRequest request = new PushTeletextRequest();
                request.cartId = mView.getCartId();
                request.weChatId = mView.getWeChatId();
                pushTeletext(request);

            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void pushTeletext(PushTeletextRequest request) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // The response is typed as Object and not read; the view only learns that the push
        // succeeded.
        addSubscription(apiService.pushTeletext(map), new MyConsumer<Object>(mView) {
            @Override
            public void success(Object o) {
                mView.pushTeletextSuccess();
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }

    @Override
    public void articleDetails(int id, int tableType, int type, final int code) {
        // id, tableType and type go into commandInfo, while code stays local and comes back with
        // the data, e.g. articleDetails(5, 1, 2, 3) yields articleDetailsSuccess(data, 3).
        ArticleDetailsRequestParams request = new ArticleDetailsRequestParams();
        request.type = type;
        request.tableType = tableType;
        request.id = id;
        final HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.articleDetails(map), new MyConsumer<ArticleDetailsBean>(mView) {
            @Override
            public void success(ArticleDetailsBean bean) {
                mView.articleDetailsSuccess(bean.getData(), code);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Failures from every method here go to the same showFaild without code, so the
                // view receives only the message.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);

            }
        });
    }
}
