/*
 * Shows one new-media follow task and walks the user through three steps: verify an account on the
 * chosen platform, open that platform's app or page to follow the target account, then confirm the
 * follow. initView reads the task from the launching Intent, fills the header and step texts, and
 * asks the presenter for the step-one record for platID. The presenter answers through
 * getFocusDetailInfo, which stores the verification fields and uses verifyStatus to decide which
 * step buttons are active. Confirming goes through createDialogDoubleBtn to the presenter's
 * confirmFocus, whose reply arrives in confirmFocusInfo; onRestart repeats the step-one request so
 * the screen picks up changes made in FocusVerifyActivity.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ConfirmFocusBean;
import com.solrirex.varysandroid.bean.FlushFocusEvent;
import com.solrirex.varysandroid.bean.FocusStepOneBean;
import com.solrirex.varysandroid.ui.integral.contract.FocusDetailContract;
import com.solrirex.varysandroid.ui.integral.presenter.FocusDetailPresenter;
import com.solrirex.varysandroid.utils.AppUtil;
import com.solrirex.varysandroid.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 新媒体关注详情
 */
public class FocusDetailActivity extends BaseActivity<FocusDetailPresenter>
    implements FocusDetailContract.View {

  /**
   * Toolbar button handed to initToolbar together with an empty string resource.
   */
  @BindView(R.id.bt_sub)
  Button mRegiste;
  @BindView(R.id.common_toolbar_title_tv)
  TextView mTitleTv;
  @BindView(R.id.common_toolbar)
  Toolbar mToolbar;
  @BindView(R.id.iv_task_pic)//头像
      ImageView mIVHead;
  @BindView(R.id.tv_account_name)
  TextView mTVAccountName;//三方账号名称
  @BindView(R.id.tv_third_app)
  TextView mTVThirdApp;//第三方应用
  @BindView(R.id.tv_score_price)
  TextView mTVScorePrice;//三方账号对应积分价格
  @BindView(R.id.iv_third_icon)
  ImageView mIVThirdIcon;//三方平台logo
  /**
   * Shows "请验证" plus the platform name, or the verified account itself when verifyStatus is 2.
   */
  @BindView(R.id.tv_confirm_account)
  TextView mTVConfirmAccount;//账号信息验证
  /**
   * Step-one button; its label and selected state follow verifyStatus, and onViewClick routes its
   * click by that same status.
   */
  @BindView(R.id.tv_confirm_account_step)
  TextView mTVConfirmStep;
  /**
   * Starts selected and disabled, and only the status-2 branch of getFocusDetailInfo enables it.
   */
  @BindView(R.id.tv_open_third)
  TextView mTVOpenThird;//打开三方应用
  @BindView(R.id.tv_step_two_info)
  TextView mTVStepTwoInfo;
  @BindView(R.id.tv_step_three_info)
  TextView mTVStepThreeInfo;
  @BindView(R.id.tv_no_focus)
  TextView mTVNoFocus;//不关注按钮
  /**
   * Disabled in initView and again at the start of every getFocusDetailInfo call, so only status 2
   * unlocks confirmation.
   */
  @BindView(R.id.tv_sure_focus)
  TextView mTVSureFocus;//确认关注按钮
  /**
   * Visible for statuses 2 and 3, hidden for status 1.
   */
  @BindView(R.id.ll_confirm_account)
  LinearLayout mLLConfirmAccount;
  /**
   * Shows the platform drawable for statuses 0 and 3 and is hidden for 2 and unknown codes.
   */
  @BindView(R.id.iv_account_icon)
  ImageView mIVAccount;

  /**
   * The phrase "“确认关注”" in this text is the substring passed for coloring in initView, so both
   * must stay identical.
   */
  private String stepThreeInfo = "关注新媒体平台后，请点击“确认关注”，"
      + " 保持7*24小时内在线且不取消关注，"
      + " 否则将会扣除任务所得积分！";

  /**
   * Platform must equal one of the exact names compared in openThirdApp and getFocusDetailInfo, or
   * the platform-specific branches are skipped.
   */
  private String platform = "";
  private String homeUrl = "";
  /**
   * Overwritten in initView with the Intent value, which falls back to 0 when the extra is absent.
   */
  private int taskID = -100;
  /**
   * Stays -1 until the presenter answers; onViewClick ignores the step-one button for this value
   * and for any code outside 0 to 3.
   */
  private int verifyStatus = -1;
  private int platID = 0;
  /**
   * platformSpell, userAccount and verifyID, like homeUrl, stay empty until getFocusDetailInfo
   * runs; confirmFocus and goCertificate send whatever they hold at click time.
   */
  private String platformSpell = "";
  private String webLink = "";
  private String headUrl = "";
  private String focusAccount = "";
  private String userAccount = "";
  private String verifyID = "";
  private String mcnID = "";
  private String scoreNum = "";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_focus_detail;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    initToolbar(mToolbar, mTitleTv, mRegiste, R.string.focus_title, true, R.string.empty);

    // Int extras fall back to 0 and string extras to null when the launching screen leaves them
    // out.
    taskID = getIntent().getIntExtra("focusTaskID", 0);
    platform = getIntent().getStringExtra("platform");
    webLink = getIntent().getStringExtra("link");
    mcnID = getIntent().getStringExtra("mcnID");
    headUrl = getIntent().getStringExtra("headUrl");
    focusAccount = getIntent().getStringExtra("nickName");
    platID = getIntent().getIntExtra("platID", 0);
    scoreNum = getIntent().getStringExtra("score");

    mTVConfirmAccount.setText("请验证" + platform);
    mTVOpenThird.setText("打开" + platform);
    mTVAccountName.setText(focusAccount);//关注账号名称
    mTVThirdApp.setText(platform);//第三方应用

    // Step two stays unavailable until verification reaches status 2.
    mTVOpenThird.setSelected(true);
    mTVOpenThird.setEnabled(false);

    // The range length-2 to length covers the last two characters, "/单"; for a score of "50" the
    // text is "50积分/单" and the range is 4 to 6.
    String scoreText = scoreNum + "积分/单";
    StringUtils.changeText(mTVScorePrice, scoreText, scoreText.length() - 2, scoreText.length(),
        0.9f, "#999999");

    Glide.with(this).asBitmap()
        .load(headUrl)
        .into(mIVHead);

    // Both format strings take the platform name, and the target nickname is appended after them.
    String focusStepTwoText = String.format(getString(R.string.focus_account_one), platform)
        + String.format(getString(R.string.focus_account_two), platform)
        + focusAccount;
    mTVStepTwoInfo.setText(focusStepTwoText);

    mTVSureFocus.setSelected(true);
    mTVSureFocus.setEnabled(false);
    mTVStepThreeInfo.setText(StringUtils.changeTextColorToMainColor(
        this, stepThreeInfo, "“确认关注”", "#0095ff"
    ));

    // Until getFocusDetailInfo runs, the step-one button does nothing because verifyStatus is
    // still -1.
    mPresenter.getFocusDetailStepOne(platID);
  }

  @OnClick({R.id.tv_confirm_account_step,//验证步骤
      R.id.tv_no_focus,//不关注
      R.id.tv_open_third,//打开三方
      R.id.tv_sure_focus,//确认关注
      R.id.iv_third_icon//三方头像
  })
  public void onViewClick(View view) {

    switch (view.getId()) {
      case R.id.tv_confirm_account_step:
        // Statuses 0, 1 and 3 go straight to verification, while status 2 (already verified) first
        // asks whether to change the account.
        if (verifyStatus == 0 || verifyStatus == 1 || verifyStatus == 3) {
          goCertificate();
        } else if (verifyStatus == 2) {
          createDialog();
        }
        break;
      case R.id.tv_no_focus:
        break;
      case R.id.tv_open_third:
        openThirdApp(platform, webLink);
        break;
      case R.id.tv_sure_focus:
        // Only opens the confirm dialog; the confirm request is sent from that dialog's tv_repeat
        // button.
        createDialogDoubleBtn();
        break;
    }
  }

  //重新验证Dialog
  public void createDialog() {
    final Dialog dialog = new Dialog(this);
    // The title feature has to be requested before any content is put into the dialog window.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = LayoutInflater.from(this).inflate(R.layout.double_btn_dialog, null);
    TextView tvInfo = view.findViewById(R.id.tv_info);
    TextView tvForgetPwd = view.findViewById(R.id.tv_forget_pwd);
    TextView tvRepeat = view.findViewById(R.id.tv_repeat);

    tvInfo.setText("是否确认更改任务账号，如不更改，请进行步骤二");
    tvForgetPwd.setText("更改");
    tvRepeat.setText("不更改");

    // The transparent window background leaves only the inflated layout's own shape visible.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Outside touches no longer close the dialog; the back key is not affected by this setting.
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    dialog.setContentView(view);
    // "更改" closes the dialog and opens FocusVerifyActivity with the current verification state.
    tvForgetPwd.setOnClickListener(view4 -> {
      dialog.dismiss();
      //跳转到验证页
      goCertificate();
    });

    tvRepeat.setOnClickListener(view4 -> dialog.dismiss());
  }

  public void createDialogDoubleBtn() {
    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // In this layout tv_forget_pwd acts as cancel and tv_repeat as confirm.
    View view = LayoutInflater.from(this).inflate(R.layout.pwd_wrong_view, null);
    TextView tvInfo = view.findViewById(R.id.tv_info);
    TextView tvForgetPwd = view.findViewById(R.id.tv_forget_pwd);
    TextView tvRepeat = view.findViewById(R.id.tv_repeat);

    tvInfo.setText("是否确认关注？");

    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    dialog.setContentView(view);
    tvForgetPwd.setOnClickListener(view4 -> dialog.dismiss());

    tvRepeat.setOnClickListener(view4 -> {
      dialog.dismiss();

      //确认关注
      mPresenter.confirmFocus(mcnID, platformSpell, userAccount,
          String.valueOf(scoreNum),//积分个数
          taskID);//任务ID
    });
  }

  //打开对应的三方应用
  public void openThirdApp(String platform, String url) {
    // Exact name match; any other platform value does nothing here.
    if (TextUtils.equals("今日头条", platform)) {
      //头条
      turnTouTiao(url);
    } else if (TextUtils.equals("百度账号", platform)) {
      //百度
      turnBaiDu(url);
    } else if (TextUtils.equals("新浪微博", platform)) {
      //微博
      turnWeiBo(url);
    }
  }

  public void turnTouTiao(String url) {
    // With the app installed and a user_id in the link, jumps straight to the app's profile page;
    // otherwise the link opens in OpenAppWebActivity titled "今日头条".
    if (AppUtil.isAppInstalled(this, "com.ss.android.article.news")) {

      if (url.contains("user_id=")) {
        // For a link ending "?user_id=123&tab=x", the second split piece is "123&tab=x" and the
        // text before the first "&" gives personID "123", which becomes the uid query of the app's
        // profile URI.
        String[] urlArr = url.split("user_id=");
        String personageStr = urlArr[1];
        String[] personalArr = personageStr.split("&");
        String personID = personalArr[0];

        String uri = "snssdk143://profile?uid=" + personID;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
      } else {
        OpenAppWebActivity.launcher(FocusDetailActivity.this, url, "今日头条");
      }
    } else {
      OpenAppWebActivity.launcher(FocusDetailActivity.this, url, "今日头条");
    }
  }

  public void turnWeiBo(String url) {
    if (AppUtil.isAppInstalled(this, "com.sina.weibo")) {
      // For a link ending "/u/12345", the piece after "u/" is "12345" and becomes the uid;
      // everything after that marker is taken as the id.
      if (url.contains("u/")) {
        String[] urlArr = url.split("u/");
        String personID = urlArr[1];

        String uri = "sinaweibo://userinfo?uid=" + personID;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
      } else {
        OpenAppWebActivity.launcher(FocusDetailActivity.this, url, "新浪微博");
      }
    } else {
      OpenAppWebActivity.launcher(FocusDetailActivity.this, url, "新浪微博");
    }
  }

  public void turnBaiDu(String url) {
    // Opens the link in the web screen only when the app is installed; otherwise it shows a toast
    // and opens nothing.
    if (AppUtil.isAppInstalled(this, "com.baidu.searchbox")) {
      OpenAppWebActivity.launcher(FocusDetailActivity.this, url, "百度账号");
    } else {
      ToastUtils.showShort("请先下载百度应用");
    }
  }

  /**
   * Stores the values later sent to FocusVerifyActivity and confirmFocus, then sets the step
   * controls by status: 1 shows the logo with "下一步"; 0 and 3 show the platform drawable with "验证"
   * or "验证失败"; 2 shows the account and unlocks steps two and three; any other code leaves only the
   * step-one button active.
   */
  @Override
  public void getFocusDetailInfo(FocusStepOneBean.DataBean.ResultDataBean bean) {
    //验证
    platformSpell = bean.getPlatNameSpell();//缩写
    userAccount = bean.getPowderAccount();//用户账号
    verifyID = bean.getVerifyId();//返回验证id
    homeUrl = bean.getHomePageUrl();
    verifyStatus = bean.getStatus();

    // Reset first, so that a refresh from onRestart that no longer reports status 2 locks
    // confirmation again.
    mTVSureFocus.setSelected(true);//确认关注按钮置灰
    mTVSureFocus.setEnabled(false);

    if (verifyStatus == 1) {
      mTVConfirmStep.setSelected(false);
      mTVConfirmStep.setEnabled(true);//验证按钮亮

      mIVThirdIcon.setVisibility(View.VISIBLE);//显示三方
      mLLConfirmAccount.setVisibility(View.GONE);
      mTVConfirmAccount.setVisibility(View.GONE);

      mTVConfirmStep.setText("下一步");
      mTVOpenThird.setSelected(true);//步骤二置灰
      mTVOpenThird.setEnabled(false);

      //logo图标
      Glide.with(this).asBitmap()
          .load(bean.getLogoUrl())
          .into(mIVThirdIcon);
    } else if (verifyStatus == 0) {
      //未验证
      mTVConfirmStep.setSelected(false);//验证按钮亮
      mTVConfirmStep.setEnabled(true);
      mIVThirdIcon.setVisibility(View.GONE);//隐藏三方
      mIVAccount.setVisibility(View.VISIBLE);//验证按钮图片显示

      mTVConfirmAccount.setVisibility(View.VISIBLE);
      mTVConfirmAccount.setText("请验证" + platform);

      mTVConfirmStep.setText("验证");
      mTVOpenThird.setSelected(true);//步骤二置灰
      mTVOpenThird.setEnabled(false);

      if (TextUtils.equals("今日头条", platform)) {
        mIVAccount.setImageDrawable(getResources().getDrawable(R.drawable.toutiao));
      } else if (TextUtils.equals("百度账号", platform)) {
        mIVAccount.setImageDrawable(getResources().getDrawable(R.drawable.baidu));
      } else if (TextUtils.equals("新浪微博", platform)) {
        mIVAccount.setImageDrawable(getResources().getDrawable(R.drawable.weibo));
      }
    } else if (verifyStatus == 2) {
      //已验证
      mTVConfirmStep.setText("已验证");
      // Status 2 stays enabled while marked selected, so a click opens the change-account dialog.
      mTVConfirmStep.setSelected(true);
      mTVConfirmStep.setEnabled(true);//验证按钮亮

      mIVThirdIcon.setVisibility(View.VISIBLE);//显示三方
      mLLConfirmAccount.setVisibility(View.VISIBLE);
      mTVConfirmAccount.setVisibility(View.VISIBLE);
      mTVConfirmAccount.setText(userAccount);//显示账号
      mIVAccount.setVisibility(View.GONE);//验证按钮图片隐藏

      //logo图标
      Glide.with(this).asBitmap()
          .load(bean.getLogoUrl())
          .into(mIVThirdIcon);

      mTVSureFocus.setSelected(false);
      mTVSureFocus.setEnabled(true);//确认关注按钮亮
      mTVOpenThird.setSelected(false);
      mTVOpenThird.setEnabled(true);//打开三方按钮亮
    } else if (verifyStatus == 3) {
      //验证失败
      mTVConfirmStep.setSelected(false);//验证按钮亮
      mTVConfirmStep.setEnabled(true);
      mIVThirdIcon.setVisibility(View.GONE);//隐藏三方
      mLLConfirmAccount.setVisibility(View.VISIBLE);
      mIVAccount.setVisibility(View.VISIBLE);//验证按钮图片显示

      mTVConfirmAccount.setVisibility(View.VISIBLE);
      mTVConfirmAccount.setText("请验证" + platform);

      mTVConfirmStep.setText("验证失败");
      mTVOpenThird.setSelected(true);//步骤二置灰
      mTVOpenThird.setEnabled(false);

      if (TextUtils.equals("今日头条", platform)) {
        mIVAccount.setImageDrawable(getResources().getDrawable(R.drawable.toutiao));
      } else if (TextUtils.equals("百度账号", platform)) {
        mIVAccount.setImageDrawable(getResources().getDrawable(R.drawable.baidu));
      } else if (TextUtils.equals("新浪微博", platform)) {
        mIVAccount.setImageDrawable(getResources().getDrawable(R.drawable.weibo));
      }
    } else {
      mTVConfirmStep.setSelected(false);//验证按钮亮
      mTVConfirmStep.setEnabled(true);

      mTVOpenThird.setSelected(true);//步骤二置灰
      mTVOpenThird.setEnabled(false);

      mIVAccount.setVisibility(View.GONE);
    }
  }

  @Override
  public void confirmFocusInfo(ConfirmFocusBean.DataBean bean) {
    // Only the exact status "ok" counts as success: it posts FlushFocusEvent(true) on the default
    // EventBus for subscribers and closes this screen. Any other status shows the bean's message
    // and keeps the screen open.
    if (TextUtils.equals("ok", bean.getStatus())) {
      ToastUtils.showShort("任务完成");

      EventBus.getDefault().post(new FlushFocusEvent(true));
      this.finish();
    } else {
      ToastUtils.showShort(bean.getMessage());
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();

    // Runs again on return, for example from the verify screen opened by goCertificate, so
    // verifyStatus and the buttons reflect the latest record.
    mPresenter.getFocusDetailStepOne(platID);
  }

  public void goCertificate() {
    Intent intent = new Intent(this, FocusVerifyActivity.class);
    intent.putExtra("platform", platform);
    intent.putExtra("taskID", taskID);
    intent.putExtra("verifyStatus", verifyStatus);
    // The target nickname from the Intent goes under "powderAccount", while the account from the
    // step-one record goes under "userAccount".
    intent.putExtra("powderAccount", focusAccount);
    intent.putExtra("platformID", platID);
    intent.putExtra("verifyID", verifyID);
    intent.putExtra("mcnID", mcnID);
    intent.putExtra("userAccount", userAccount);
    intent.putExtra("homeUrl", homeUrl);
    startActivity(intent);
  }

  @Override
  protected boolean showHomeAsUp() {
    return true;
  }
}
