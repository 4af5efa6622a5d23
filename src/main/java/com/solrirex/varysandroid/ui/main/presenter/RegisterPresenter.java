/*
 * Presenter for the registration screen: it asks the server for a verification code and submits
 * the registration form, then turns each reply into a toast or a call on the view. Each request
 * goes to addSubscription together with a success handler and an error handler, and those handlers
 * are the only place the view hears back. The view must be attached before a method is called,
 * since both handlers use mView.
 */
package com.solrirex.varysandroid.ui.main.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.LoginCodeBean;
import com.solrirex.varysandroid.bean.RegisterBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.main.contract.RegisterContract;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 注册
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View>
        implements RegisterContract.Presenter {

    @Inject
    RegisterPresenter() {
    }

    /**
     * 获取注册验证码
     *
     * @param tel      电话号码
     * @param type     请求类型
     * @param isVoice   验证码类型，原样回传给界面
     */
    @Override
    public void loginCode(String tel, String type, int isVoice) {
        addSubscription(apiService.getLoginCode(tel, type), new MyConsumer<LoginCodeBean>(mView) {
            @Override
            public void success(LoginCodeBean bean) {
                mView.loginCodeSuccess(bean.getStatus(), isVoice);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ToastUtils.showShort("发送失败，请稍后重试");
            }
        });
    }

    /**
     * 注册
     *
     * @param telNum 电话号码
     * @param code     验证码
     * @param pswd     密码
     * @param inviteCode     邀请码
     */
    @Override
    public void register(String telNum, String code, String pswd, String inviteCode) {
        // The form is sent as a map whose keys are the field names the server expects; renaming a
        // key changes what the server receives.
        HashMap<String, String> params = new HashMap<>();
        params.put("telNum", telNum);
        params.put("code", code);
        params.put("password", pswd);
        params.put("inviteCode", inviteCode);
        addSubscription(apiService.phoneRegister(params), new MyConsumer<RegisterBean>(mView) {
            @Override
            public void success(RegisterBean data) {
                // A null reply ends here with no toast and the screen stays open.
                if (null == data) {
                    return;
                }
                // The server's register string picks the toast, and only "true" closes the screen;
                // any value not listed here, for example "unknown", does nothing.
                if (TextUtils.equals("true", data.getRegister())) {
                    ToastUtils.showShort("注册成功");
                    mView.finishActivity();
                } else if (TextUtils.equals("false", data.getRegister())) {
                    ToastUtils.showShort("注册失败");
                } else if (TextUtils.equals("noInviteCode", data.getRegister())) {
                    ToastUtils.showShort("邀请码不存在");
                } else if (TextUtils.equals("codeError", data.getRegister())) {
                    ToastUtils.showShort("验证码错误");
                } else if (TextUtils.equals("has been register", data.getRegister())) {
                    ToastUtils.showShort("手机号已注册,请直接登录");
                }
            }
        }, new MyConsumer<Throwable>(mView) {
            @Override
            public void success(Throwable data) {
                ToastUtils.showShort("注册失败");
            }
        });
    }
}
