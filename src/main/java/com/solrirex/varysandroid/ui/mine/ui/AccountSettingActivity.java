/*
 * Account settings screen that routes taps to other screens and handles logout. Row clicks reach
 * the single OnClick method through the binding class, and a switch on the view id picks account
 * manage, account security, about or logout. Logout shows a progress dialog and asks the presenter
 * to log out. The presenter then calls loginOutSuccess, which dismisses the dialog, clears push
 * tags and stored login flags, closes the main activity, opens login and finishes this screen.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.mine.contract.AccountSettingContract;
import com.solrirex.varysandroid.ui.mine.presenter.AccountSettingPresenter;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.view.ProgressUtil;

/**
 * <d> 账号设置
 */
public class AccountSettingActivity extends BaseActivity<AccountSettingPresenter> implements AccountSettingContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tvLogOut)
    TextView tvLogOut;
    @BindView(R.id.tv_account_safe)
    TextView mTVAccountSafe;

    @Override
    protected void initInjector() {
        // Injection sets mPresenter, which the logout branch of OnClick relies on.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.account_setting, false, 0);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    /**
     * Every id listed here needs a view in the layout, or the binding constructor throws when the
     * screen opens.
     */
    @OnClick({R.id.tvAccountManage, R.id.tvAsRegards, R.id.tvLogOut, R.id.welfare, R.id.tv_account_safe})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tvAccountManage://账号管理
                IntentUtil.get().goActivity(this, AccountManageActivity.class);
                break;
            case R.id.tv_account_safe://账号安全
                AccountSafeActivity.launcher(this);
                break;
            case R.id.tvAsRegards://关于
                IntentUtil.get().goActivity(this, AsRegardsActivity.class);
                break;
            case R.id.welfare:
                //福利制度
                break;
            case R.id.tvLogOut://退出
                // The dialog stays up until loginOutSuccess dismisses it; this class has no other
                // path that closes it.
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.loginOut();
                break;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void loginOutSuccess() {
        ProgressUtil.dis();
        // The number is passed to cleanTags exactly as written here.
        JPushInterface.cleanTags(getApplicationContext(), 80000);
        // The "login" flag is kept in the named "_preferences" store, while the next line and the
        // later remove use the default store.
        SPUtils.getInstance("_preferences").put("login", false);
        SPUtils.getInstance().put("feedbackCode", false);
        ToastUtils.showLong(R.string.login_exit_success);
        // Asks DestroyActivityUtil to close the activity registered under "MainActivity" before
        // the login screen is opened.
        DestroyActivityUtil.destoryActivity("MainActivity");
        IntentUtil.get().goActivity(this, LoginActivity.class);
        // check_position is removed after the login activity has been started and before this
        // activity finishes.
        SPUtils.getInstance().remove("check_position");
        finish();
    }
}
