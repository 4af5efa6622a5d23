/*
 * Runs a verification-code screen for one account. initView reads the platform, task and related
 * ids from the launching Intent. The get and change buttons send the entered URL to the presenter
 * and start a 120-second countdown, and a successful request stores the returned verifyID and
 * starts polling the send state. Presenter callbacks then stop polling on a final send status, and
 * they close the screen when sending fails or when the code is verified. The timer and the polling
 * runnable are shared fields: the request buttons and startPolling end any earlier polling first,
 * and onDestroy stops both.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.VerifyCodeBean;
import com.solrirex.varysandroid.bean.VerifyCodeResultBean;
import com.solrirex.varysandroid.bean.VerifyCodeStateBean;
import com.solrirex.varysandroid.ui.integral.contract.FocusVerifyContract;
import com.solrirex.varysandroid.ui.integral.presenter.FocusVerifyPresenter;
import com.solrirex.varysandroid.utils.PollingUtil;
import com.solrirex.varysandroid.utils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 描述：关注任务验证码Activity
 */
public class FocusVerifyActivity extends BaseActivity<FocusVerifyPresenter> implements FocusVerifyContract.View {

    @BindView(R.id.iv_back)
    ImageView mIVBack;
    @BindView(R.id.ll_info)
    LinearLayout mLLInfo;
    @BindView(R.id.et_account)
    EditText mETAccount;
    @BindView(R.id.et_verify_code)
    EditText mETCode;
    @BindView(R.id.tv_get_code)
    TextView mTVGetCode;
    @BindView(R.id.tv_change_code)
    TextView mTVChangeCode;
    @BindView(R.id.tv_information)
    TextView mTVInfo;
    @BindView(R.id.tv_ok)
    TextView mTVSure;

    /**
     * Countdown subscription made by transform; disposed by the change-code button before a new
     * request, and in onDestroy.
     */
    private Disposable timer;
    /**
     * Number of countdown ticks, and also the first number shown; see transform.
     */
    private int count = 120;
    private String accountType = "";
    private int taskID = -100;
    private int platformID = -100;
    private String mcnID ="";
    private String verifyID ="";
    private String homeUrl = "";

    private PollingUtil pollingUtil;
    /**
     * The polling task currently handed to pollingUtil; the request buttons and startPolling end
     * it before anything new starts.
     */
    private Runnable runnable;

    /**
     * Puts taskID in as a String, which initView parses back. platformID, mcnID, homeUrl and
     * verifyID are not set here, so they come out as 0 or null when the screen is started this
     * way.
     */
    public static void launcher(Activity activity, String platform, String taskID) {
        Intent intent = new Intent(activity, FocusVerifyActivity.class);
        intent.putExtra("platform", platform);
        intent.putExtra("taskID", taskID);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_focus_verify;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        accountType = getIntent().getStringExtra("platform");
        String taskIdExtra = getIntent().getStringExtra("taskID");
        // A String extra wins and is parsed with Integer.parseInt, which throws
        // NumberFormatException on non-numeric text such as "12a"; with no String extra the int
        // extra is read, defaulting to -1.
        taskID = taskIdExtra != null ? Integer.parseInt(taskIdExtra) : getIntent().getIntExtra("taskID", -1);
        platformID = getIntent().getIntExtra("platformID", 0);
        mcnID = getIntent().getStringExtra("mcnID");
        homeUrl = getIntent().getStringExtra("homeUrl");
        verifyID = getIntent().getStringExtra("verifyID");

        if(!TextUtils.isEmpty(homeUrl)){
            mETAccount.setText(homeUrl);
        }
        pollingUtil = new PollingUtil(new Handler(getMainLooper()));

        // The platform name is inserted into the focus_info string resource as its format
        // argument.
        String string = String.format(getString(R.string.focus_info), accountType);
        mTVInfo.setText(string);

        // Only three exact platform names change the hint; any other name, or null, leaves the
        // hint from the layout.
        if (TextUtils.equals("今日头条", accountType)) {
            mETAccount.setHint("请输入今日头条首页链接");
        } else if (TextUtils.equals("百度账号", accountType)) {
            mETAccount.setHint("请输入百度账号首页链接");
        } else if (TextUtils.equals("新浪微博", accountType)) {
            mETAccount.setHint("请输入新浪微博首页链接");
        }

        initListener();
    }

    private void initListener(){
        mETCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty code shows the get-code button and any typed code swaps in the
                // change-code button, so after each edit exactly one of the two is visible.
                if(TextUtils.isEmpty(s.toString())){
                    mTVGetCode.setVisibility(View.VISIBLE);
                    mTVChangeCode.setVisibility(View.GONE);
                }else{
                    mTVGetCode.setVisibility(View.GONE);
                    mTVChangeCode.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.tv_ok, R.id.ll_info, R.id.iv_back, R.id.tv_get_code, R.id.tv_change_code})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // Both fields must be non-empty. verifyID is whatever the last successful code
                // request stored, or the Intent's value before that.
                if(TextUtils.isEmpty(mETAccount.getText().toString())){
                    ToastUtils.showShort("请填入url地址");
                    return;
                }
                if(TextUtils.isEmpty(mETCode.getText().toString())){
                    ToastUtils.showShort("请填入验证码");
                    return;
                }
                mPresenter.verifyCode(verifyID,mETCode.getText().toString());
                break;
            case R.id.ll_info:
                VerifyProcessActivity.launcher(this, accountType);
                break;
            case R.id.tv_change_code:
                if(TextUtils.isEmpty(mETAccount.getText().toString())){
                    ToastUtils.showShort("请填入url地址");
                    return;
                }
                // Stops the old polling and countdown first, so no state check or countdown from
                // the previous code runs alongside the new one.
                if (runnable != null)
                    pollingUtil.endPolling(runnable);
                if (timer != null)
                    timer.dispose();
                mPresenter.getVerifyCodeFirst(mETAccount.getText().toString(),taskID,platformID,mcnID);
                mTVChangeCode.setVisibility(View.GONE);
                mTVGetCode.setVisibility(View.VISIBLE);
                transform();
                break;
            case R.id.tv_get_code:
                // Polling ends before the URL check, so even a click rejected for an empty URL
                // stops it.
                if (runnable != null)
                    pollingUtil.endPolling(runnable);
                if(TextUtils.isEmpty(mETAccount.getText().toString())){
                    ToastUtils.showShort("请填入url地址");
                    return;
                }
                mPresenter.getVerifyCodeFirst(mETAccount.getText().toString(),taskID,platformID,mcnID);
                transform();
                break;
            default:
                break;
        }
    }


    //验证码延时功能
    private void transform() {
        // Disables the get-code button and ticks once a second, starting at once. With count 120,
        // interval emits 0 to 119, take stops after 120 values, and map shows 120s down to 1s. On
        // completion the button is re-enabled and gets its send_auth_code text back.
        mTVGetCode.setEnabled(false);
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .compose(RxSchedulers.ioMain())
                .subscribe(new Consumer<Long>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        mTVGetCode.setText(aLong + "s后重新获取");
                        mTVGetCode.setTextColor(Color.parseColor("#0095ff"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mTVGetCode.setEnabled(true);
                        mTVGetCode.setText(R.string.send_auth_code);
                    }
                });
    }

    //轮询查询验证码发送状态
    public void startPolling(){
        // Ends any earlier polling task, so a second successful request does not leave two tasks
        // running.
        if (runnable != null)
            pollingUtil.endPolling(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reads verifyID each time a poll fires, so it uses the value stored by the latest
                // successful request.
                mPresenter.getVerifyCodeState(verifyID);
            }
        };
        pollingUtil.startPolling(runnable, 2000, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are stopped here because each of their callbacks touches this activity's views or
        // presenter.
        pollingUtil.endPolling(runnable);
        if (timer != null)
            timer.dispose();
    }

    @Override
    public void getVerifyCodeFirstSuccess(VerifyCodeBean data) {
        // Only an "ok" status yields a verifyID: its resultData is turned into text with
        // String.valueOf, and then polling starts for it. Any other status only shows a toast and
        // leaves the countdown running.
        if(TextUtils.equals("ok",data.getData().getStatus())){
            verifyID = String.valueOf(data.getData().getResultData());
            startPolling();
        }else{
            ToastUtils.showShort("请输入正确的地址");
        }
    }

    @Override
    public void getVerifyCodeStateSuccess(VerifyCodeStateBean data) {
        if(TextUtils.equals("ok",data.getData().getStatus())){
            // Send status 1 keeps polling. Status 2 stops polling after a success toast. Status 3
            // stops polling, shows a failure toast and closes the screen. Any other status, or a
            // non-ok response, leaves polling on.
            if(data.getData().getResultData().getSendStatus() == 1){
                // still sending, keep polling
            }else if(data.getData().getResultData().getSendStatus() == 2){
                ToastUtils.showShort("发送成功");
                pollingUtil.endPolling(runnable);
            }else if(data.getData().getResultData().getSendStatus() == 3){
                ToastUtils.showShort("发送失败");
                pollingUtil.endPolling(runnable);
                finish();
            }
        }
    }

    @Override
    public void verifyCodeSuccess(VerifyCodeResultBean data) {
        // The screen closes only when the response is "ok" and resultData is true; otherwise it
        // stays open with a failure toast.
        if(TextUtils.equals("ok",data.getData().getStatus())){
            if(data.getData().isResultData()){
                ToastUtils.showShort("验证成功");
                finish();
            }else{
                ToastUtils.showShort("验证失败");
            }
        }else{
            ToastUtils.showShort("验证失败");
        }
    }
}
