/*
 * Sends the WeChat teletext requests behind the failed-send screen: deleting an item, looking up
 * the user's WeChat ids, loading article details, verifying a cart, pushing a cart and adding a
 * teletext. Each method puts the shared ClientInfo fields into one HashMap envelope, adding a
 * commandInfo payload where the call has parameters. It then hands the matching apiService call to
 * addSubscription with a success consumer and an error handler. Results reach the view through
 * mView success callbacks and failures through mView.showFaild. verifyWeChatCart can chain into
 * pushTeletext, so a verify that returns no ids goes straight to a push.
 */
package com.solrirex.varysandroid.ui.content.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PushTeletextRequest;
import com.solrirex.varysandroid.bean.VerifyWeChatCartRequest;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.content.contract.WxFailedContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * mView and apiService come from BasePresenter, and every callback below dereferences mView, so it
 * must be non-null when a response arrives.
 */
public class WxFailedPresenter extends BasePresenter<WxFailedContract.View> implements WxFailedContract.Presenter{

    /**
     * Takes no arguments, so the injection factory can build it with nothing to supply.
     */
    @Inject
    public WxFailedPresenter() {
    }

    @Override
    public void deleteWeChatTeletextById(int id) {
        // The envelope holds only client, device, protocol and service fields; the teletext id
        // travels as a separate argument to apiService.deleteWeChatTeletextById rather than as
        // commandInfo.
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.deleteWeChatTeletextById(id,iPMap), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean operateMessageBean) {
                // Only the data part of the OperateMessageBean reaches the view.
                mView.deleteWeChatTeletextByIdSuccess(operateMessageBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The message is read by casting the throwable to
                // ExceptionHandle.ResponseException, the same handler shape used by every request
                // in this class.
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void getWeChatIdByUser() {
        // No commandInfo entry: the user is identified only through the shared ClientInfo fields.
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getWeChatIdByUser(iPMap), new MyConsumer<GetWeChatIdByUserBean>(mView) {
            @Override
            public void success(GetWeChatIdByUserBean getWeChatIdByUserBean) {
                mView.getWeChatIdByUserSuccess(getWeChatIdByUserBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void articleDetails(int id,int tableType, int type,int requestTag) {
        // id, tableType and type go to the server in commandInfo, while requestTag never leaves
        // the client.
        ArticleDetailsRequestParams params = new ArticleDetailsRequestParams();
        params.type = type;
        params.tableType = tableType;
        params.id = id;
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("commandInfo", params);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.articleDetails(iPMap), new MyConsumer<ArticleDetailsBean>(mView) {
            @Override
            public void success(ArticleDetailsBean articleDetailsBean) {
                // requestTag is captured by the callback and passed back unchanged with the data,
                // letting a caller match each answer to the call that asked for it.
                mView.articleDetailsSuccess(articleDetailsBean.getData(),requestTag);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void verifyWeChatCart(VerifyWeChatCartRequest params) {
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("commandInfo", params);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.verifyWeChatCart(iPMap), new MyConsumer<WeChatVerifyBean>(mView) {
            @Override
            public void success(WeChatVerifyBean weChatVerifyBean) {
                // A non-empty ids list goes to the view as-is; an empty one pushes the cart at
                // once. Example: two ids call verifyWeChatCartSuccess and no push happens; zero
                // ids build a PushTeletextRequest and call pushTeletext.
                if(weChatVerifyBean.getData().getIds().size()>0){
                    mView.verifyWeChatCartSuccess(weChatVerifyBean.getData());
                }else{
                    PushTeletextRequest request = new PushTeletextRequest();
                    // The cart id and the WeChat id string are read from the view when the verify
                    // answer arrives, not taken from the verify request.
                    request.cartId = mView.getCartId();
                    request.weChatId = mView.getStringBufferWeList();
                    // Issues a second subscription on this presenter, whose success or failure
                    // reaches the view through pushTeletext's own callbacks.
                    pushTeletext(request);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void pushTeletext(PushTeletextRequest params) {
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("commandInfo", params);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        // The response body is typed Object and ignored; the view is only told that the push
        // succeeded.
        addSubscription(apiService.pushTeletext(iPMap), new MyConsumer<Object>(mView) {
            @Override
            public void success(Object o) {
                mView.pushTeletextSuccess();
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });

    }

    @Override
    public void addWeChatTeletext(WeChatTeletextRequest params) {
        HashMap<String, Object> iPMap = new HashMap<>();
        iPMap.put("clientInfo", ClientInfo.getClientInfo());
        // The WeChatTeletextRequest is sent unchanged as commandInfo.
        iPMap.put("commandInfo", params);
        iPMap.put("mobileInfo", ClientInfo.getMobileInfo());
        iPMap.put("properties", ClientInfo.getProperties());
        iPMap.put("protocol", ClientInfo.protocol);
        iPMap.put("protocolType", ClientInfo.protocolType);
        iPMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.addWeChatTeletext(iPMap), new MyConsumer<WeChatTeletextBean>(mView) {
            @Override
            public void success(WeChatTeletextBean weChatTeletextBean) {
                // Only the data of the returned WeChatTeletextBean reaches the view.
                mView.addWeChatTeletextSuccess(weChatTeletextBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }
}
