/*
 * Presenter for the password reset screen: it sends the phone number, verification code and new
 * password to the server and reports the outcome. A reply leads to a success toast and closing the
 * screen, a code error toast, or a general failure toast. Request errors go to the view's
 * showFaild.
 */
package com.solrirex.varysandroid.ui.main.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ResetPwdBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.main.contract.ResetContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 重置密码
 */
public class ResetPwdPresenter extends BasePresenter<ResetContract.View>
        implements ResetContract.Presenter {

    @Inject
    ResetPwdPresenter() {
    }


    /**
     * 重置密码
     *
     * @param telNum 电话号码
     * @param code     验证码
     * @param pswd     密码
     */
    @Override
    public void resetPwd(String telNum, String code, String pswd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("telNum", telNum);
        params.put("code", code);
        params.put("password", pswd);
        addSubscription(apiService.resetPwd(params), new MyConsumer<ResetPwdBean>(mView) {
            @Override
            public void success(ResetPwdBean data) {
                // The checks run in order: a non-null reply with isResultData true wins first; the
                // message "errorCode" only counts when the result is false. Null replies, and any
                // other message, fall to the general failure toast.
                if (null!=data&&data.isResultData()) {
                    ToastUtils.showShort("重置密码成功");
                    mView.finishActivity();
                } else if (null != data && TextUtils.equals("errorCode", data.getMessage())) {
                    ToastUtils.showShort("验证码错误");
                } else {
                    ToastUtils.showShort("重置密码失败");
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The error is cast to ExceptionHandle.ResponseException, and its message text is
                // shown by the view.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
