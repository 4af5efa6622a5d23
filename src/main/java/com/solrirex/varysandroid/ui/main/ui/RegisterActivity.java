/*
 * Drives one screen in two modes chosen by the "mFlag" intent extra: "REGISTER" shows the phone,
 * SMS code, password, confirmation and invite fields, while "PASSWORD" shows only phone and code
 * and passes them on to RetrievePasswordActivity. initView reads the extras and installs a text
 * watcher. The watcher's callback stores isAllContent and recomputes whether the active button is
 * enabled; initView then sets which views are visible. onClick routes taps: a code request goes to
 * the presenter, whose loginCodeSuccess callback may start a 60-step countdown on tvAuthCode, and
 * registering runs setPassWord before sending a Base64-encoded password. The countdown
 * subscription is held in timer and disposed in onDestroy.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.main.contract.RegisterContract;
import com.solrirex.varysandroid.ui.main.presenter.RegisterPresenter;
import com.solrirex.varysandroid.ui.mine.ui.GatherActivity;
import com.solrirex.varysandroid.utils.Base64Utils;
import com.solrirex.varysandroid.utils.CheckContentUtil;
import com.solrirex.varysandroid.utils.PwdCheckUtil;
import com.solrirex.varysandroid.utils.RxSchedulers;
import com.solrirex.varysandroid.view.ClearEditText;
import com.solrirex.varysandroid.view.WorksSizeCheckUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View, View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Toggled by the agreement image; registration is enabled only when this and isAllContent are
     * both true.
     */
    private boolean isAgree = false;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mBtSub;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;
    @BindView(R.id.et_password)
    ClearEditText mEtPassword;
    @BindView(R.id.confirm_password)
    ClearEditText confirmPassword;
    @BindView(R.id.tvRegister)
    Button tvRegister;
    @BindView(R.id.isAccountLogin)
    TextView isAccountLogin;
    @BindView(R.id.et_password_code)
    View et_password_code;

    @BindView(R.id.iv_register_agree)
    ImageView mIVAgree;
    @BindView(R.id.tvRegisterLayout)
    LinearLayout tvRegisterLayout;
    @BindView(R.id.tvNext)
    Button tvNext;
    @BindView(R.id.tvCodeLayout)
    LinearLayout tvCodeLayout;
    @BindView(R.id.et_phone_code)
    EditText mETPhoneCode;
    @BindView(R.id.tv_private_protocol)
    TextView mTVProtocol;
    @BindView(R.id.tvAuthCode)
    TextView tvAuthCode;
    /**
     * Last value reported by the text watcher callback; shared by both modes and read by
     * changeRegisterBtnStatus and changeNextBtnStatus.
     */
    private boolean isAllContent;
    private WorksSizeCheckUtil.textChangeListener textChangeListener;
    /**
     * Either "REGISTER" or "PASSWORD" as read from the intent; any other value or null matches
     * neither branch, so no watcher is installed and visibility stays as the layout declares.
     */
    private String mFlag;
    /**
     * Number of one-second ticks in the code countdown; the label shows count minus the tick
     * index, so 60 down to 1.
     */
    private int count = 60;
    /**
     * Subscription of the running countdown, kept so onDestroy can dispose it.
     */
    private Disposable timer;
    /**
     * Toolbar title from the intent; also forwarded to RetrievePasswordActivity on Next.
     */
    private String title;
    @BindView(R.id.et_invite_code)
    ClearEditText mETInvite;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        //获取flag来分辨 是从登录界面的注册进入  还是  从"忘记密码"的忘记密码进入
        mFlag = getIntent().getStringExtra("mFlag");
        title = getIntent().getStringExtra("title");

        // Register mode watches all five inputs and gates tvRegister; the agreement tick is
        // combined with this in changeRegisterBtnStatus.
        if (TextUtils.equals(mFlag, "REGISTER")) {
            //动态判断是否都输入了内容 改变注册按钮的颜色
            textChangeListener = new WorksSizeCheckUtil.textChangeListener(tvRegister);
            textChangeListener.addAllEditText(mEtPassword, mEtMobile, confirmPassword,mETPhoneCode,mETInvite);
            WorksSizeCheckUtil.setChangeListener(new WorksSizeCheckUtil.IEditTextChangeListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void textChange(boolean isAllContent, CharSequence s) {
                    if (isAllContent) {
                        RegisterActivity.this.isAllContent = true;
                    } else {
                        RegisterActivity.this.isAllContent = false;
                    }
                    // Recomputing here means typing after ticking the agreement enables the button
                    // without another tap.
                    changeRegisterBtnStatus();
                }
            });
        } else if (TextUtils.equals(mFlag, "PASSWORD")) {
            // Password mode watches only phone and code and gates tvNext instead.
            addETListener();
        }


        //注册界面显示内容
        if (TextUtils.equals(mFlag, "REGISTER")) {
            initToolbar(mToolbar, mTitleTv, mBtSub, title, false, 0);
            tvRegisterLayout.setVisibility(View.VISIBLE);
            isAccountLogin.setVisibility(View.VISIBLE);
            mEtMobile.setVisibility(View.VISIBLE);
            mEtPassword.setVisibility(View.VISIBLE);
            confirmPassword.setVisibility(View.VISIBLE);
            mETInvite.setVisibility(View.VISIBLE);
            tvRegister.setVisibility(View.VISIBLE);
            // Starts disabled; it only turns on through changeRegisterBtnStatus once inputs and
            // agreement are both satisfied.
            tvRegister.setEnabled(false);
            et_password_code.setVisibility(View.VISIBLE);//验证码
            tvCodeLayout.setVisibility(View.VISIBLE);
            // Focus on the code field recolors the underline view in onFocusChange.
            mETPhoneCode.setOnFocusChangeListener(this);
            //忘记密码界面显示内容
        } else if (TextUtils.equals(mFlag, "PASSWORD")) {

            initToolbar(mToolbar, mTitleTv, mBtSub, title, false, 0);
            mEtMobile.setVisibility(View.VISIBLE);
            tvCodeLayout.setVisibility(View.VISIBLE);
            et_password_code.setVisibility(View.VISIBLE);//验证码
            tvNext.setVisibility(View.VISIBLE);
            // Starts disabled; the phone/code watcher set up by addETListener turns it on.
            tvNext.setEnabled(false);
            tvRegisterLayout.setVisibility(View.GONE);
            isAccountLogin.setVisibility(View.GONE);
            mEtPassword.setVisibility(View.GONE);
            confirmPassword.setVisibility(View.GONE);
            mETInvite.setVisibility(View.GONE);
            tvRegister.setVisibility(View.GONE);
        }


        // Applied in both modes, so the password fields mask input whenever they are shown.
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.tvNext, R.id.isAccountLogin, R.id.tvRegister, R.id.iv_register_agree, R.id.tvAuthCode,R.id.tv_private_protocol,R.id.userPolicy})
    @Override
    public void onClick(View view) {
        // Shared handler for every bound click target; each case reads the current field text,
        // trimmed, at tap time.
        switch (view.getId()) {
            case R.id.isAccountLogin:   //登录
                finish();
                break;
            case R.id.iv_register_agree:
                // Flips both the image's selected state and isAgree so they stay in step.
                if (!isAgree) {
                    mIVAgree.setSelected(true);
                    isAgree = true;
                } else {
                    mIVAgree.setSelected(false);
                    isAgree = false;
                }
                changeRegisterBtnStatus();
                break;
            case R.id.tvAuthCode:
                // The phone is validated before any request; an invalid number shows a toast and
                // sends nothing.
                if (!CheckContentUtil.checkPhone(mEtMobile.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The type string and numeric flag differ per mode, "1"/1 for password reset and
                // "2"/2 for registration; the flag comes back in loginCodeSuccess to pick how the
                // reply is handled.
                if (TextUtils.equals(mFlag, "PASSWORD")) {
                    mPresenter.loginCode(mEtMobile.getText().toString().trim(), "1", 1);
                } else if (TextUtils.equals(mFlag, "REGISTER")) {
                    mPresenter.loginCode(mEtMobile.getText().toString().trim(), "2", 2);
                }
                break;
            case R.id.tvRegister:
                // setPassWord performs every field check and toasts the first failure; the request
                // is sent only when it returns true.
                if (setPassWord(mEtPassword)) {
                    //Base64编码
                    String encrypt = Base64Utils.encode(mEtPassword.getText().toString().trim().getBytes());
                    mPresenter.register(mEtMobile.getText().toString().trim(),
                            mETPhoneCode.getText().toString().trim(),
                            encrypt,
                            mETInvite.getText().toString().trim());
                }
                break;
            case R.id.tvNext:
                // Next checks only the phone format and a non-empty code, then passes both, plus
                // the title, to RetrievePasswordActivity.
                if (!CheckContentUtil.checkPhone(mEtMobile.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mETPhoneCode.getText().toString().trim())) {
                    ToastUtils.showShort("请填写验证码");
                    return;
                }
                Intent i = new Intent(RegisterActivity.this, RetrievePasswordActivity.class);
                i.putExtra("phone", mEtMobile.getText().toString().trim());
                i.putExtra("phoneCode", mETPhoneCode.getText().toString().trim());
                i.putExtra("title", title);
                startActivity(i);
                break;
            // Both policy links open GatherActivity and differ only in the consult_type extra.
            case R.id.userPolicy:
                startActivity(new Intent(RegisterActivity.this, GatherActivity.class).putExtra("consult_type", "ASR"));
                break;
            case R.id.tv_private_protocol:
                startActivity(new Intent(RegisterActivity.this, GatherActivity.class).putExtra("consult_type", "Privacy_Agreement"));
                break;
        }
    }

    /**
     * With flag 2 (registration) the countdown starts only on "ok", "fail" and "has been register"
     * only show a toast, and any other reply does nothing. For any other flag the countdown starts
     * whatever loginCode says.
     */
    @Override
    public void loginCodeSuccess(String loginCode, int flag) {
        if (flag == 2){
            if (TextUtils.equals("ok", loginCode)) {
                ToastUtils.showShort("发送成功");
                transform(); //执行短信验证码倒计时
            }
            if (TextUtils.equals("fail",loginCode)){
                ToastUtils.showShort("获取验证码失败");
            }
            if (TextUtils.equals("has been register",loginCode)){
                ToastUtils.showShort("手机号已注册,请直接登录");
            }
        }else {
            transform(); //执行短信验证码倒计时
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the code field registers this listener, so other views fall through the switch.
        switch (v.getId()) {
            case R.id.et_phone_code:
                if (hasFocus) {
                    et_password_code.setBackgroundColor(getResources().getColor(R.color.login_view_));
                } else {
                    et_password_code.setBackgroundColor(getResources().getColor(R.color.login_view));
                }
                break;
        }

    }



    /**
     * Runs the checks in order and stops at the first failure: phone present, phone format, code
     * present, password present, at least 8 characters, PwdCheckUtil.isLetterDigit, confirmation
     * equal, invite code present. Example: password "abc123" passes the emptiness check and fails
     * at length 6 < 8, so only the length toast shows.
     */
    public boolean setPassWord(EditText passWorld) {
        if (TextUtils.isEmpty(mEtMobile.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }

        if (!CheckContentUtil.checkPhone(mEtMobile.getText().toString().trim())) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(mETPhoneCode.getText().toString().trim())) {
            ToastUtils.showShort("请填写验证码");
            return false;
        }
        // The parameter supplies the main password, but the confirmation is always read from
        // confirmPassword.
        String password = passWorld.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请填写密码");
            return false;
        }

        if (password.length() < 8) {
            ToastUtils.showShort("密码长度最少8位");
            return false;
        }

        if (!PwdCheckUtil.isLetterDigit(password)) {
            ToastUtils.showShort("密码必须是字母加数字");
            return false;
        }

        String confirmation = confirmPassword.getText().toString().trim();
        // Both sides were trimmed, so surrounding spaces do not cause a mismatch.
        if (!TextUtils.equals(password, confirmation)) {
            ToastUtils.showShort("确认密码与设定密码不符");
            return false;
        }
        if (TextUtils.isEmpty(mETInvite.getText().toString().trim())){
            ToastUtils.showShort("请填写邀请码");
            return false;
        }
        return true;
    }


    /**
     * The null check covers calls after the views are unbound. Both flags must be true: all fields
     * filled with the agreement unticked leaves the button disabled.
     */
    public void changeRegisterBtnStatus() {
        if (tvRegister != null) {
            if (isAllContent && isAgree) {
                tvRegister.setEnabled(true);
            } else {
                tvRegister.setEnabled(false);
            }
        }
    }

    /**
     * Next depends only on isAllContent, with no agreement requirement.
     */
    public void changeNextBtnStatus() {
        if (tvNext != null) {
            if (isAllContent) {
                tvNext.setEnabled(true);
            } else {
                tvNext.setEnabled(false);
            }
        }

    }

    /**
     * Disables the send button, then emits once a second starting at time 0. take(count) stops
     * after 60 ticks with indices 0 to 59, and map turns them into 60 down to 1. Values pass
     * through RxSchedulers.ioMain before reaching the subscriber that writes the label, and on
     * completion the button is re-enabled with its original text.
     */
    private void transform() {
        tvAuthCode.setEnabled(false);

        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .map(new Function<Long, Long>() {
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .compose(RxSchedulers.<Long>ioMain())
                .subscribe(new Consumer<Long>() {
                    @SuppressLint("SetTextI18n")
                    public void accept(@NonNull Long aLong) throws Exception {
                        // Label is the remaining seconds followed by the authCodeHint string, e.g.
                        // 60 then the hint on the first tick.
                        tvAuthCode.setText(aLong + getString(R.string.authCodeHint));
                    }
                }, new Consumer<Throwable>() {
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    // Runs after the 60th tick, returning the button to its clickable initial
                    // label.
                    public void run() throws Exception {
                        tvAuthCode.setEnabled(true);
                        tvAuthCode.setText(R.string.send_auth_code);
                    }
                });
    }

    @Override
    protected boolean showHomeAsUp() {
        //设置可以后退
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reinstalls the phone/code watcher bound to tvNext each time the activity is restarted.
        addETListener();
    }

    //动态判断是否都输入了内容 改变下一步按钮的颜色
    public void addETListener() {
        // Builds a fresh watcher over mEtMobile and mETPhoneCode; its callback writes the shared
        // isAllContent and updates tvNext.
        textChangeListener = new WorksSizeCheckUtil.textChangeListener(tvNext);
        textChangeListener.addAllEditText(mEtMobile, mETPhoneCode);
        WorksSizeCheckUtil.setChangeListener(new WorksSizeCheckUtil.IEditTextChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void textChange(boolean isAllContent, CharSequence s) {
                if (isAllContent) {
                    RegisterActivity.this.isAllContent = true;
                } else {
                    RegisterActivity.this.isAllContent = false;
                }
                changeNextBtnStatus();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending ticks, so the callbacks no longer touch the views of a destroyed
        // activity.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        super.onDestroy();
    }

    /**
     * Contract callback that lets the presenter close this screen.
     */
    @Override
    public void finishActivity() {
        finish();
    }
}
