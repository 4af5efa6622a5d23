/*
 * Requests a verification code for a device and binds a phone number through the inherited
 * apiService, reporting each outcome with toasts or calls on the view. Both calls go through
 * addSubscription with a MyConsumer for the parsed response and a MyThrowable for errors, each
 * built around mView. A successful bind stores a "bind_phone" flag in SPUtils and then closes the
 * view's activity.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.BindPhoneBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.LoginCodeBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.MineSettingModifyContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

public class MineSettingModifyPresenter extends BasePresenter<MineSettingModifyContract.View> implements
        MineSettingModifyContract.Presenter {
    @Inject
    MineSettingModifyPresenter() {
    }

    @Override
    public void loginCode(String code, String device) {
        addSubscription(apiService.getLoginCode(code, device), new MyConsumer<LoginCodeBean>(mView) {

            @Override
            public void success(LoginCodeBean bean) {
                // TextUtils.equals accepts null, so a null status matches neither branch. A status
                // of "ok" shows the sent toast, "fail" shows the captcha failure toast, and any
                // other value shows nothing.
                if (TextUtils.equals("ok", bean.getStatus())) {
                    ToastUtils.showShort(R.string.send_success);
                } else if (TextUtils.equals("fail", bean.getStatus())) {
                    ToastUtils.showShort(R.string.failed_to_get_captcha);

                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ToastUtils.showShort(R.string.send_error);
            }
        });
    }

    @Override
    public void bindPhone(String phone, String phoneCode) {
        // The request envelope carries the shared ClientInfo entries; the phone and code go to
        // bindPhone as separate arguments beside it.
        HashMap<String, Object> bindPhoneMap = new HashMap<>();
        bindPhoneMap.put("clientInfo", ClientInfo.getClientInfo());
        bindPhoneMap.put("mobileInfo", ClientInfo.getMobileInfo());
        bindPhoneMap.put("properties", ClientInfo.getProperties());
        bindPhoneMap.put("protocol", ClientInfo.protocol);
        bindPhoneMap.put("protocolType", ClientInfo.protocolType);
        bindPhoneMap.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.bindPhone(phone, phoneCode,bindPhoneMap), new MyConsumer<BindPhoneBean>(mView) {

            @Override
            public void success(BindPhoneBean bean) {
                // Only non-null data whose isResult is true counts as success; a false or missing
                // result shows nothing at all. On success the flag is saved before the activity is
                // finished.
                if (bean.getData()!=null&&bean.getData().isResult()) {
                    SPUtils.getInstance().put("bind_phone", true);
                    mView.finishActivity();
                    ToastUtils.showShort(R.string.phone_bind_success);
                }
            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The cast requires the error passed to next to be an
                // ExceptionHandle.ResponseException; its message is what the view displays.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }


}
