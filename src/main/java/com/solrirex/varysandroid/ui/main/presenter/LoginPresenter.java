/*
 * Runs the login screen's three server calls: login by password or SMS code, device verification,
 * and code requests. login and equipmentVerify wrap their data in the ClientInfo envelope and send
 * it through addSubscription, whose consumer and throwable handlers report to mView. A successful
 * login also copies many account fields into SPUtils for later requests. mView must be attached
 * before any call, since each method reads from it or reports to it.
 */
package com.solrirex.varysandroid.ui.main.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.EquipmentVerify;
import com.solrirex.varysandroid.bean.LoginBean;
import com.solrirex.varysandroid.bean.LoginCodeBean;
import com.solrirex.varysandroid.bean.LoginRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.main.contract.LoginContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 登录的业务处理
 */

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * No-argument constructor so Dagger can build the presenter; mView and apiService come from
     * BasePresenter.
     */
    @Inject
    LoginPresenter() {
    }


    /**
     * Builds a LoginRequest holding the username and exactly one credential, then stores the
     * returned account state on feedback code "0".
     */
    @SuppressLint("CheckResult")
    @Override
    public void login(boolean isPWDLogin) {
        LoginRequest loginRequest = new LoginRequest();
        // The mobile and password are trimmed but the code is not, and a null from the view would
        // throw here.
        String mobile = mView.getLoginMobile().trim();
        String password = mView.getLoginPassword().trim();
        String requiredCode = mView.getRequiredCode();
        loginRequest.username = mobile;
        // Only one of password or code is set, so the server sees which login mode is in use by
        // which field is filled.
        if (isPWDLogin) {
            loginRequest.password = password;
        } else {
            loginRequest.code = requiredCode;
        }
        // The request is a map of sections; commandInfo carries the LoginRequest and the rest come
        // from ClientInfo.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());
        hashMap.put("commandInfo", loginRequest);
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("protocolType", ClientInfo.protocolType);
        addSubscription(apiService.login(hashMap), new MyConsumer<LoginBean>(this.mView) {
            @Override
            public void success(LoginBean response) {
                // Called before any branch, so it runs for every feedback code, just as on the
                // error path.
                ProgressUtil.dis();
                String data = response.getFeedbackCode();
                // Feedback codes: "0" is success, "1" shows login_error, and any other value shows
                // a mode-specific message. A null code would throw here.
                if (data.equals("0")) {
                    mView.loginSuccess(response.getUser());
                    SPUtils.getInstance().put("password", response.getProperties().getPassword());
                    SPUtils.getInstance().put("sourceId", response.getProperties().getSourceid());
                    SPUtils.getInstance().put("status", response.getProperties().getStatus());
                    SPUtils.getInstance().put("user", response.getProperties().getUsername());
                    SPUtils.getInstance().put("userType", response.getProperties().getUserType());
                    SPUtils.getInstance().put("uuid", response.getProperties().getUuid());
                    SPUtils.getInstance().put("orgid", response.getProperties().getOrgid());
                    // position is read from the user object rather than from properties, and the
                    // same value drives setTags below.
                    SPUtils.getInstance().put("position", response.getUser().getPosition());
                    SPUtils.getInstance().put("token", response.getProperties().getToken());
                    SPUtils.getInstance().put("id_card", response.getProperties().getReviewStatus());
                    SPUtils.getInstance().put("reviewPer", response.getProperties().getReviewPer());
                    SPUtils.getInstance().put("isSub", response.getProperties().getIsSub());
                    // Stored as a boolean true under this key, marking that a login succeeded.
                    SPUtils.getInstance().put("feedbackCode", true);
                    // Only positions "3" and "8" get tags; any other position leaves setTags
                    // uncalled.
                    if (TextUtils.equals("3", response.getUser().getPosition())) {
                        mView.setTags("3");
                    } else if (TextUtils.equals("8", response.getUser().getPosition())) {
                        mView.setTags("8");
                    }
                } else if (data.equals("1")) {
                    ToastUtils.showLong(R.string.login_error);
                } else {
                    // For a code other than "0" or "1", password mode shows password_name and code
                    // mode shows require_code_error.
                    if (isPWDLogin) {
                        ToastUtils.showLong(R.string.password_name);
                    } else {
                        ToastUtils.showLong(R.string.require_code_error);
                    }
                }
            }
        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                // The cast assumes the error reaching here is an
                // ExceptionHandle.ResponseException; any other type would throw
                // ClassCastException.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void equipmentVerify() {
        // Same envelope as login but without commandInfo, since verification sends no user input.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.equipmentVerify(hashMap), new MyConsumer<EquipmentVerify>(this.mView) {
            @Override
            public void success(EquipmentVerify response) {
                // The view gets the properties first; then the service's active time, latest time
                // and did are saved for later use.
                mView.verifySuccess(response.getProperties());
                SPUtils.getInstance().put("activityTime", response.getServiceInfo().getActiveTime());
                SPUtils.getInstance().put("lastTime", response.getServiceInfo().getLatestTime());
                SPUtils.getInstance().put("did", response.getServiceInfo().getDid());
            }
        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void loginCode(String mobile, String type) {
        // No progress dismissal and no showFaild here: the outcome is shown only as toasts.
        addSubscription(apiService.getLoginCode(mobile, type), new MyConsumer<LoginCodeBean>(this.mView) {
            @Override
            public void success(LoginCodeBean response) {
                // Only "ok" and "fail" statuses show a toast; any other status is silently
                // ignored.
                if (TextUtils.equals("ok", response.getStatus())) {
                    ToastUtils.showShort(R.string.send_success);
                } else if (TextUtils.equals("fail", response.getStatus())) {
                    ToastUtils.showShort(R.string.failed_to_get_captcha);
                }
            }
        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                ToastUtils.showShort(R.string.send_error);
            }
        });

    }
}
