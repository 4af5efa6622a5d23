/*
 * Runs the sign-in screen and switches it between two modes: account plus password, or phone plus
 * SMS code, tracked by isPwdLogin. initView sets up password mode, attaches focus and click
 * listeners and asks the presenter to verify the equipment. onClick swaps the visible fields for
 * each mode and hands login to the presenter, which reads the input back through getLoginMobile,
 * getLoginPassword and getRequiredCode. The login button stays disabled until a static
 * WorksSizeCheckUtil callback, set in addETListener and cleared in onDestroy, reports every
 * watched field filled. On success the user fields go to the "_preferences" store, MainActivity
 * opens and this screen finishes.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.EquipmentVerify;
import com.solrirex.varysandroid.bean.LoginBean;
import com.solrirex.varysandroid.ui.main.contract.LoginContract;
import com.solrirex.varysandroid.ui.main.presenter.LoginPresenter;
import com.solrirex.varysandroid.ui.mine.ui.GatherActivity;
import com.solrirex.varysandroid.utils.CheckContentUtil;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.RxSchedulers;
import com.solrirex.varysandroid.view.ClearEditText;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.WorksSizeCheckUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View,View.OnClickListener,View.OnFocusChangeListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    public static final String TAG="LoginActivity";
    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_login)
    TextView mTVLogin;
    @BindView(R.id.et_password_view)
    View et_password_view;
    @BindView(R.id.password_login)
    TextView PasswordLogin;
    @BindView(R.id.tvAuthCode)
    TextView tvAuthCode;
    @BindView(R.id.codeLogin)
    TextView codeLogin;
    @BindView(R.id.forgetPsd)
    TextView forgetPsd;
    @BindView(R.id.tv_private_protocol)
    TextView mTVProtocol;//隐私协议
    @BindView(R.id.et_require_code)
    EditText mETRequireCode;//验证码

    /**
     * Last value reported by the WorksSizeCheckUtil callback, true only when the registered fields
     * all hold text; changeLoginBtnStatus reads it.
     */
    private boolean isAllContent;
    WorksSizeCheckUtil.textChangeListener textChangeListener;
    /**
     * Countdown length in seconds for the send-code button; transform shows count down to 1.
     */
    private int count = 60;

    /**
     * True in account/password mode, false in phone/code mode; it picks the field addETListener
     * watches and the branch the login click takes.
     */
    private boolean isPwdLogin= true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }
    @SuppressLint("CheckResult")
    @Override
    protected void initView() {

        initToolbar(mToolbar,mTitleTv,mRegiste, R.string.empty,false,0);


        addETListener();

        // Starts disabled because no field has text yet; the change callback enables it later.
        mTVLogin.setEnabled(false);

        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Starts in password mode to match isPwdLogin = true; the password_login case in onClick
        // applies the same visibility set.
        codeLogin.setVisibility(View.VISIBLE);
        PasswordLogin.setVisibility(View.GONE);
        tvAuthCode.setVisibility(View.GONE);
        forgetPsd.setVisibility(View.VISIBLE);
        mEtMobile.setHint(R.string.inputAccount);
        mETRequireCode.setVisibility(View.GONE);
        mEtPassword.setVisibility(View.VISIBLE);

        // The password and code fields share one underline view, so both report focus to
        // onFocusChange.
        mEtPassword.setOnFocusChangeListener(this);
        mETRequireCode.setOnFocusChangeListener(this);
        // These two toggles are not in the @OnClick list, so they are attached here to reach
        // onClick.
        PasswordLogin.setOnClickListener(this);
        codeLogin.setOnClickListener(this);

        mPresenter.equipmentVerify();

    }


    @SuppressLint("WrongConstant")
    @Override
    public void loginSuccess(LoginBean.UserBean userBean) {
        ToastUtils.showLong(R.string.login_success);
        // The "mobile" key receives the user's nickname, not the typed number.
        SPUtils.getInstance("_preferences").put("login", true);

        SPUtils.getInstance("_preferences").put("mobile",userBean.getNickname());
        SPUtils.getInstance("_preferences").put("id",userBean.getId());
        SPUtils.getInstance("_preferences").put("user_name",userBean.getUsername());

        // finish removes the login screen, so pressing back in MainActivity does not return here.
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }


    @OnClick({R.id.forgetPsd, R.id.userPolicy, R.id.tvAuthCode, R.id.tv_login,R.id.tv_private_protocol,R.id.tvRegister})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends a code only for a number that passes CheckContentUtil.checkPhone. The
            // countdown starts before the request, and loginCode gets type "1".
            case R.id.tvAuthCode:
                if (!CheckContentUtil.checkPhone(mEtMobile.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.input_phone);
                } else {
                    transform();
                    mPresenter.loginCode(mEtMobile.getText().toString().trim(),"1");
                }
                break;
            case R.id.forgetPsd:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class).putExtra("mFlag", "PASSWORD").putExtra("title", "找回密码"));
                break;
            // Back to password mode: mobile and password are registered with the watcher, and both
            // mobile and code text are cleared so no input from the other mode remains.
            case R.id.password_login://密码登录
                textChangeListener.addAllEditText(mEtMobile, mEtPassword);
                PasswordLogin.setVisibility(View.GONE);
                codeLogin.setVisibility(View.VISIBLE);
                tvAuthCode.setVisibility(View.GONE);
                forgetPsd.setVisibility(View.VISIBLE);
                mEtMobile.setHint(R.string.inputAccount);
                mETRequireCode.setVisibility(View.GONE);
                mEtPassword.setVisibility(View.VISIBLE);
                mETRequireCode.setText("");
                mEtMobile.setText("");
                isPwdLogin= true;
                break;
            case R.id.userPolicy://用户协议
                startActivity(new Intent(LoginActivity.this, GatherActivity.class).putExtra("consult_type", "ASR"));
                break;
            case R.id.tvRegister:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class).putExtra("mFlag", "REGISTER").putExtra("title", "注册账号"));
                break;
            case R.id.tv_login://登录
                // Password mode goes straight to the presenter, while code mode first requires a
                // valid phone number. Both branches show the progress dialog, and the presenter
                // reads the fields through the getters.
                if(isPwdLogin){
                    //密码登录
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.login(isPwdLogin);
                }else {
                    //验证码登录
                    if(!CheckContentUtil.checkPhone(mEtMobile.getText().toString().trim())){
                        ToastUtils.showShort(R.string.input_phone);
                        return;
                    }
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.login(isPwdLogin);
                }
                break;
            // Mirror of the password_login case: shows the code field and send button, hides the
            // password field and forget link, and clears password and mobile.
            case R.id.codeLogin://验证码登录
                textChangeListener.addAllEditText(mEtMobile, mETRequireCode);
                codeLogin.setVisibility(View.GONE);
                PasswordLogin.setVisibility(View.VISIBLE);
                tvAuthCode.setVisibility(View.VISIBLE);
                forgetPsd.setVisibility(View.GONE);
                mEtMobile.setHint(R.string.inputMobile);
                mETRequireCode.setVisibility(View.VISIBLE);
                mEtPassword.setVisibility(View.GONE);
                mEtPassword.setText("");
                mEtMobile.setText("");
                isPwdLogin= false;
                break;
            case R.id.tv_private_protocol:
                startActivity(new Intent(LoginActivity.this, GatherActivity.class).putExtra("consult_type", "Privacy_Agreement"));
                break;
            default:
                break;
        }
    }

    /**
     * Locks the send-code button and runs a one-second countdown. With count = 60, interval emits
     * 0..59, map turns these into 60..1, each shown with the authCodeHint suffix, and completion
     * after the 60th tick re-enables the button with the send text. Errors are ignored. The
     * Disposable is kept in timer so onDestroy can stop it.
     */
    @SuppressLint("SetTextI18n")
    private void transform() {
        tvAuthCode.setEnabled(false);
        timer = Observable.interval(0,1,TimeUnit.SECONDS).take(count).map(aLong -> count - aLong).compose(RxSchedulers.ioMain()).subscribe(
                aLong -> tvAuthCode.setText(String.valueOf(aLong)+getString(R.string.authCodeHint)),
                throwable -> {} ,
                () ->  {
                    tvAuthCode.setEnabled(true);
                    tvAuthCode.setText(R.string.send_auth_code);
                });

    }

    /**
     * Returns trimmed text; the presenter pulls these values when login runs.
     */
    @Override
    public String getLoginMobile() {
        return mEtMobile.getText().toString().trim();
    }

    @Override
    public String getLoginPassword() {
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public String getRequiredCode() {
        return mETRequireCode.getText().toString().trim();
    }

    @Override
    public void setTags(String tag) {
        // Wraps the single tag in a set because JPushInterface.setTags takes a Set.
        Set<String> set = new HashSet<>();
        set.add(tag);
        JPushInterface.setTags(getApplicationContext(),80000,set);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both the password and code fields drive the same underline colour.
        switch (v.getId()) {
            case R.id.et_password:
            case R.id.et_require_code:
                changeLineBG(hasFocus);
                break;
            default:
                break;
        }
    }

    /**
     * 设置密码框和确认密码框的横线背景
     *
     * @param isFocus 是否获取焦点
     */
    public void changeLineBG(boolean isFocus) {
        if (isFocus) {
            et_password_view.setBackgroundColor(getResources().getColor(R.color.login_view_));
        } else {
            et_password_view.setBackgroundColor(getResources().getColor(R.color.login_view));
        }
    }

    @Override
    public void verifySuccess(EquipmentVerify.PropertiesBean propertiesBean) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, asks DestroyActivityUtil to close the activity named
        // "SplashActivity".
        DestroyActivityUtil.destoryActivity("SplashActivity");
    }

    /**
     * 更改登录按钮状态
     */
    public void changeLoginBtnStatus() {
        // The null guard skips the update once unbind has cleared the bound button.
        if (mTVLogin != null) {
            if (isAllContent) {
                mTVLogin.setEnabled(true);
            } else {
                mTVLogin.setEnabled(false);
            }
        }
    }

    /**
     * 添加文本框内容改变监听器
     */
    public void addETListener() {

        // Watches mobile plus the field used by the current mode.
        textChangeListener = new WorksSizeCheckUtil.textChangeListener(mTVLogin);
        // The ternary picks the field for the mode isPwdLogin holds at call time, since onRestart
        // calls this again.
        textChangeListener.addAllEditText(mEtMobile, isPwdLogin ? mEtPassword : mETRequireCode);
        // The callback is held statically by WorksSizeCheckUtil, so only the latest registration
        // receives reports; it stores the flag and refreshes the button.
        WorksSizeCheckUtil.setChangeListener((isAllContent, sequence) -> {
            this.isAllContent = isAllContent;
            changeLoginBtnStatus();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers the watcher and static callback again when the screen comes back, for example
        // after RegisterActivity or GatherActivity.
        addETListener();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown if transform ran, and clears the static callback so it no longer
        // refers to this activity.
        if (timer != null) {
            timer.dispose();
        }
        WorksSizeCheckUtil.setChangeListener(null);
        super.onDestroy();
    }

    /**
     * Subscription of the running countdown; null until the first code request.
     */
    private Disposable timer;

}
