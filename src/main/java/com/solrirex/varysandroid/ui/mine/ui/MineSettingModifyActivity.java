/*
 * Lets the user edit one personal-info value chosen by the "mFlag" intent extra: a nickname, an
 * email, a self-introduction, or a phone number verified by SMS code. initView shows only the
 * matching input, prefilled from "inputContent". For the first three flags, the save button hands
 * the trimmed text back through setResult with codes 5, 6 and 7 and then finishes. For "Tel", the
 * auth-code button starts a 60-second countdown and asks the presenter for a code, and the bind
 * button sends the phone and code to the presenter. The presenter's finishActivity() callback then
 * returns the number with code 8, while a text watcher on the phone and code fields drives whether
 * bind is enabled.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.mine.contract.MineSettingModifyContract;
import com.solrirex.varysandroid.ui.mine.presenter.MineSettingModifyPresenter;
import com.solrirex.varysandroid.utils.CheckContentUtil;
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

/**
 * 个人信息修改页(修改昵称、邮箱、自我简介、手机号码)
 *
 */

public class MineSettingModifyActivity extends BaseActivity<MineSettingModifyPresenter> implements View.OnClickListener, MineSettingModifyContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.telPhoneLayout)
    LinearLayout telPhoneLayout;
    @BindView(R.id.nickName)
    EditText nickName;
    @BindView(R.id.mailBox)
    EditText mailBox;
    @BindView(R.id.selfIntroduction)
    EditText selfIntroduction;
    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;
    @BindView(R.id.tvAuthCode)
    TextView tvAuthCode;
    @BindView(R.id.tv_bind)
    TextView mTVBind;
    @BindView(R.id.et_require_code)
    EditText mETRequiredCode;

    /**
     * Read once in initView; onClick compares it with the literals "InfoName", "Email", "Tel" and
     * "Profile", so an unknown or null value shows no input and makes save do nothing.
     */
    private String mFlag;

    WorksSizeCheckUtil.textChangeListener textChangeListener;
    private String inputContent;
    /**
     * Last isHasContent value reported by the text watcher; changeLoginBtnStatus reads it to
     * enable or disable bind.
     */
    private boolean isAllContent;
    /**
     * Subscription of the running countdown, kept so onDestroy can stop it.
     */
    private Disposable timer;
    /**
     * Serves both as the number of ticks taken and as the starting value of the seconds shown.
     */
    private int count=60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_setting_modify;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /**
     * A missing "inputContent" extra gives null, which setText shows as an empty field.
     */
    @Override
    protected void initView() {
        mFlag = getIntent().getStringExtra("mFlag");
        inputContent = getIntent().getStringExtra("inputContent");
        // Bind starts disabled; only the watcher attached in addETListener turns it on.
        mTVBind.setEnabled(false);
        if(TextUtils.equals("InfoName",mFlag)){
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.personal_info, true, R.string.save);
            nickName.setVisibility(View.VISIBLE);
            mRegiste.setOnClickListener(this);
            nickName.setText(inputContent);
        }else if (TextUtils.equals("Email",mFlag)){
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.personal_info, true, R.string.save);
            mailBox.setVisibility(View.VISIBLE);
            mRegiste.setOnClickListener(this);
            mailBox.setText(inputContent);
        }else if (TextUtils.equals("Tel",mFlag)){
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.personal_info, true, R.string.save);
            telPhoneLayout.setVisibility(View.VISIBLE);
            // In phone mode the result goes back through bind and finishActivity(), so the toolbar
            // save button is hidden.
            mRegiste.setVisibility(View.GONE);
            mRegiste.setOnClickListener(this);
            mEtMobile.setText(inputContent);
        }else if (TextUtils.equals("Profile",mFlag)){
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.personal_info, true, R.string.save);
            selfIntroduction.setVisibility(View.VISIBLE);
            mRegiste.setOnClickListener(this);
            selfIntroduction.setText(inputContent);
        }
        //自定义的控件监听所有输入框(用于登陆按钮可点击 变换颜色的监听)
        addETListener();
    }

    @OnClick({R.id.tv_bind,R.id.bt_sub,R.id.tvAuthCode})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sub) {
            if (TextUtils.equals("InfoName",mFlag)){
                // putExtra returns the launching intent itself, so the result also carries the
                // original mFlag and inputContent extras.
                setResult(5, getIntent().putExtra("name",nickName.getText().toString().trim()));
                finish();
            }else if(TextUtils.equals("Email",mFlag)){
                // An invalid address shows a toast and leaves the page open; only a valid one is
                // returned.
                boolean email = CheckContentUtil.isEmail(mailBox.getText().toString().trim());
                if (email){
                    setResult(6, getIntent().putExtra("email",mailBox.getText().toString().trim()));
                    finish();
                }else {
                    ToastUtils.showLong(R.string.email_error);
                }
            }else if(TextUtils.equals("Profile",mFlag)){
                setResult(7, getIntent().putExtra("profile",selfIntroduction.getText().toString().trim()));
                finish();
            }
        }else if (v.getId() == R.id.tv_bind) {
            // Only the phone is validated here; the code field is passed on as typed.
            boolean b = CheckContentUtil.checkPhone(mEtMobile.getText().toString().trim());
            if (!b) {
                ToastUtils.showShort(R.string.input_phone);
                return;
            }
            mPresenter.bindPhone(mEtMobile.getText().toString().trim(),mETRequiredCode.getText().toString().trim());
        }else if (v.getId() == R.id.tvAuthCode) {
            boolean b = CheckContentUtil.checkPhone(mEtMobile.getText().toString().trim());
            if (!b) {
                ToastUtils.showShort(R.string.input_phone);
                return;
            }
            // The countdown starts as soon as the phone passes validation, before the presenter is
            // checked.
            transform();//倒计时
            if (mPresenter==null) {
                return;
            }
            mPresenter.loginCode(mEtMobile.getText().toString().trim(),"2");
        }
    }

    /**
     * 倒计时
     */
    private void transform() {
        // Disabled so no second countdown or code request can start while one is running; the
        // completion action re-enables it.
        tvAuthCode.setEnabled(false);
        // interval(0, 1s) fires at once and then every second; take(count) stops after 60 ticks
        // and triggers the completion action.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .map(new Function<Long, Long>() {
                    /**
                     * 计算剩余时间
                     */
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        // Ticks arrive as 0, 1, …, 59, so the label counts from 60 down to 1; for
                        // example, tick 5 gives 60 - 5 = 55.
                        return count - aLong;
                    }
                })
                .compose(RxSchedulers.<Long>ioMain())//线程调度
                .subscribe(new Consumer<Long>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // The label shows the remaining seconds followed by the authCodeHint
                        // string.
                        tvAuthCode.setText(aLong + MineSettingModifyActivity.this.getString(R.string.authCodeHint));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // After the last tick the button is enabled again and reset to the
                        // send-code text.
                        tvAuthCode.setEnabled(true);
                        tvAuthCode.setText(R.string.send_auth_code);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops later ticks from touching tvAuthCode after the activity is gone; a timer
        // never started or already finished is skipped.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        super.onDestroy();
    }

    /**
     * 修改绑定手机的方法接口回调
     */
    @Override
    public void finishActivity() {
        // Reads the phone from the field at call time, and result code 8 sets it apart from the
        // codes 5 to 7 used by the other fields.
        setResult(8, getIntent().putExtra("tel",mEtMobile.getText().toString().trim()));
        finish();
    }

    /**
     * 控制绑定按钮是否可用
     */
    public void addETListener() {

        // The watcher is built around mTVBind and watches only the phone and code fields.
        textChangeListener = new WorksSizeCheckUtil.textChangeListener(mTVBind);
        textChangeListener.addAllEditText(mEtMobile,mETRequiredCode);
        // setChangeListener is called on the class WorksSizeCheckUtil, not on the watcher instance
        // created above.
        WorksSizeCheckUtil.setChangeListener(new WorksSizeCheckUtil.IEditTextChangeListener() {

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void textChange(boolean isHasContent, CharSequence sequence) {
                // The flag just mirrors isHasContent before the button state is refreshed.
                if (isHasContent) {
                    isAllContent = true;
                } else {
                    isAllContent = false;
                }

                changeLoginBtnStatus();
            }
        });
    }

    public void changeLoginBtnStatus() {
        // Skips the update when mTVBind is null, the state the view binding's unbind leaves
        // behind.
        if (mTVBind != null) {

            if (isAllContent) {

                mTVBind.setEnabled(true);

            } else {

                mTVBind.setEnabled(false);
            }
        }
    }
}
