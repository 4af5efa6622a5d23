package com.solrirex.varysandroid.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;
import com.solrirex.varysandroid.bean.FlushMyInfoEvent;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.GetNoticeBean;
import com.solrirex.varysandroid.bean.IncomeYesterdayBean;
import com.solrirex.varysandroid.bean.MineWalletBean;
import com.solrirex.varysandroid.bean.MyPersonalInfoBean;
import com.solrirex.varysandroid.bean.TransactionHistoryBean;
import com.solrirex.varysandroid.model.VanishEvent;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.mine.contract.MineContract;
import com.solrirex.varysandroid.ui.mine.presenter.MinePresenter;
import com.solrirex.varysandroid.ui.mine.ui.AccountSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.CertificationActivity;
import com.solrirex.varysandroid.ui.mine.ui.CheckArticleActivity;
import com.solrirex.varysandroid.ui.mine.ui.CollectActivity;
import com.solrirex.varysandroid.ui.mine.ui.CommonMaterialLibraryActivity;
import com.solrirex.varysandroid.ui.mine.ui.FeedBackActivity;
import com.solrirex.varysandroid.ui.mine.ui.HelpCenterActivity;
import com.solrirex.varysandroid.ui.mine.ui.IdCardAuditActivity;
import com.solrirex.varysandroid.ui.mine.ui.MaterialGatherActivity;
import com.solrirex.varysandroid.ui.mine.ui.MaterialManageActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineEarningsActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineWalletActivity;
import com.solrirex.varysandroid.ui.mine.ui.MyMessageActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.view.dialog.PublicDiaLog;
import com.solrirex.varysandroid.view.zxing_lib.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.ll_my_income)
    LinearLayout mLLIncome;
    @BindView(R.id.ll_wallet)
    LinearLayout mLLwallet;
    @BindView(R.id.total_integral)
    TextView totalIntegral;
    @BindView(R.id.yesterday_integral)
    TextView yesterdayIntegral;
    @BindView(R.id.tv_my_check)
    TextView tvMyCheck;

    @BindView(R.id.clvHeadImage)
    CircleImageView clvHeadImage;

    private boolean status;
    /**
     * The token is read once, when the fragment object is built, so a later login does not change
     * these strings.
     */
    private String address = "https://www.shop.example/wap/tmpl/member/address_list_wk.html?key=" + SPUtils.getInstance().getString("token", "");
    private String order = "https://www.shop.example/wap/tmpl/member/point_order_list.html?key=" + SPUtils.getInstance().getString("token", "");

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPlatformId)
    TextView tvPlatformId;

    @BindView(R.id.tvRevenue)
    TextView tvRevenue;

    @BindView(R.id.tvLastRevenue)
    TextView tvLastRevenue;

    private int unreadCount;

    @BindView(R.id.messageNumber)
    TextView messageNumber;

    @BindView(R.id.tvNotLogin)
    TextView tvNotLogin;

    @BindView(R.id.tvLogin)
    LinearLayout tvLogin;

    @BindView(R.id.tvCertification)
    TextView tvCertification;

    @BindView(R.id.tvMaterialManage)
    TextView tvMaterialManage;

    @BindView(R.id.tvIcon)
    ImageView tvIcon;

    /**
     * This stays -1 until the first personal info response arrives.
     */
    private int cardState = -1;
    private boolean goCard = false;

    /**
     * The argument bundle is empty; all state comes from preferences and presenter callbacks.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Personal info is loaded lazily. Notice and count data are requested from initView instead.
     */
    @Override
    protected void lazyLoad() {
        mPresenter.personalInfo();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy. The subscribers run on the main thread
        // because they touch views through the presenter callbacks.
        EventBus.getDefault().register(this);
        // The "feedbackCode" preference decides the logged-in layout here and gates the profile
        // and settings taps.
        status = SPUtils.getInstance().getBoolean("feedbackCode", false);
        // The review entry is shown only when the "reviewPer" preference equals 1.
        if (SPUtils.getInstance().getInt("reviewPer") == 1) {
            tvMyCheck.setVisibility(View.VISIBLE);
        }
        // Position "3" gets the certification entry and no material manage entry; the click
        // handler below also routes position "3" to the common material library.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
            tvCertification.setVisibility(View.VISIBLE);
            tvMaterialManage.setVisibility(View.GONE);
        } else {
            tvCertification.setVisibility(View.GONE);
            tvMaterialManage.setText(R.string.material_manage);
        }
        if (status) {
            tvLogin.setVisibility(View.VISIBLE);
            tvNotLogin.setVisibility(View.GONE);
            // Disabled while logged in so the name cannot be tapped through to LoginActivity.
            tvName.setEnabled(false);
            tvName.setText(SPUtils.getInstance("_preferences").getString("mobile"));
            tvPlatformId.setText(String.valueOf(SPUtils.getInstance("_preferences").getInt("id")));
        } else {
            tvNotLogin.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
            tvName.setEnabled(true);
        }
        setViewEnable(mLLwallet);
        setViewEnable(mLLIncome);
        // Yesterday's income is fetched only for users allowed to see revenue; others keep the
        // layout's default text until another callback writes tvRevenue.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position")) || TextUtils.equals("0", SPUtils.getInstance().getString("isSub"))) {
            mPresenter.getIncomeYesterDay();
        }
        mPresenter.fansAndReadCount();
        mPresenter.getNotice();
    }

    @OnClick({2131297663, 2131297707, 2131297071, 2131297742, 2131296529, 2131297687, 2131297704, 2131297714,
            2131297677, 2131297198, 2131297668, 2131297683, 2131297738, 2131297469, 2131297180, 2131297860, 2131297029,
            2131297014})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet: // 钱包
                IntentUtil.get().goActivity(getActivity(), MineWalletActivity.class);
                break;
            case R.id.ll_my_income:
                IntentUtil.get().goActivity(getActivity(), MineEarningsActivity.class);
                break;
            case R.id.tvCollect:
                BuryPointUtil.writeTextToFile("10064");
                IntentUtil.get().goActivity(getActivity(), CollectActivity.class);
                break;
            case R.id.clvHeadImage:
            case R.id.personalInfo: // 个人资料
                // Without a login the avatar and profile taps do nothing.
                if (status) {
                    BuryPointUtil.writeTextToFile("10061");
                    startActivity(new Intent(getActivity(), MineSettingActivity.class));
                }
                break;
            case R.id.tv_my_check: // 审核
                IntentUtil.get().goActivity(getActivity(), CheckArticleActivity.class);
                break;
            case R.id.tvHelp: // 帮助中心
                BuryPointUtil.writeTextToFile("10068");
                IntentUtil.get().goActivity(getActivity(), HelpCenterActivity.class);
                break;
            case R.id.materialGather:  //素材采集
                BuryPointUtil.writeTextToFile("10065");
                IntentUtil.get().goActivity(getActivity(), MaterialGatherActivity.class);
                break;
            case R.id.tvMaterialManage: //素材管理
                BuryPointUtil.writeTextToFile("20036");
                if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                    IntentUtil.get().goActivity(getActivity(), CommonMaterialLibraryActivity.class);
                } else {
                    IntentUtil.get().goActivity(getActivity(), MaterialManageActivity.class);
                }
                break;

            case R.id.tvFeedBack: // 意见反馈
                BuryPointUtil.writeTextToFile("20039");
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.tvMessage: //消息中心
                BuryPointUtil.writeTextToFile("10063");
                startActivity(new Intent(getActivity(), MyMessageActivity.class)
                        .putExtra("unreadCount", unreadCount));
                break;
            case R.id.tvSetting: //设置
                // Settings doubles as the login entry when not logged in.
                if (status) {
                    BuryPointUtil.writeTextToFile("10060");
                    IntentUtil.get().goActivity(getActivity(), AccountSettingActivity.class);
                } else {
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tvCustomer: //客服
                BuryPointUtil.writeTextToFile("10066");
                serviceDiaLog();
                break;
            case R.id.tvName:
                IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                break;
            case R.id.tvScan:
                IntentUtil.get().goActivity(getActivity(), CaptureActivity.class);
                break;
            case R.id.tvCertification: // 实名认证
                BuryPointUtil.writeTextToFile("20035");
                // The target screen depends on the current review status, so it is chosen in
                // personalInfoSuccess once the refreshed info arrives.
                goCard = true;
                mPresenter.personalInfo();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getNoticeSuccess(GetNoticeBean.DataBean bean) {
        if (bean != null) {
            unreadCount = bean.getUnreadCount();
            if (bean.getUnreadCount() > 0) {
                messageNumber.setVisibility(View.VISIBLE);
                // Counts above 99 are capped for the badge: 150 shows "99+", 42 shows "42". The
                // exact count is still kept for the message center.
                if (bean.getUnreadCount() > 99) {
                    messageNumber.setText("99+");
                } else {
                    messageNumber.setText(String.valueOf(bean.getUnreadCount()));
                }
            } else {
                messageNumber.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void transactionHistorySuccess(TransactionHistoryBean.DataBean bean) {

    }

    @Override
    public void fansAndReadCountSuccess(FaAndReadCountBean.DataBean bean) {
        if (bean != null) {
            List<FaAndReadCountBean.DataBean.FanAndReadCountBean.LastDayBean> lastDay = bean.getFanAndReadCount().getLastDay();
            if (lastDay.size() > 0) {
                // Only position "3" or isSub "0" may see money figures; everyone else gets "-".
                // The same rule gates the yesterday-income request, setViewEnable and the other
                // revenue callbacks.
                if (TextUtils.equals("3", SPUtils.getInstance().getString("position")) ||
                        TextUtils.equals("0", SPUtils.getInstance().getString("isSub"))) {
                    tvLastRevenue.setText(String.valueOf(lastDay.get(0).getNewIncome()));
                } else {
                    tvRevenue.setText("-");
                    tvLastRevenue.setText("-");
                }
            } else {
                // An empty last-day list shows "0" in both fields, even for users who would
                // otherwise see "-".
                tvRevenue.setText("0");
                tvLastRevenue.setText("0");
            }
            // Account info is requested only after fan and read counts return. Its response
            // rewrites tvLastRevenue in every non-null branch, so the last-day income set above is
            // shown only until then.
            mPresenter.getAccountInfo();
        }
    }

    @Override
    public void personalInfoSuccess(MyPersonalInfoBean bean) {
        if (bean != null) {
            MyPersonalInfoBean.DataBean.PersonalInfoBean personalInfo = bean.getData().getPersonalInfo();
            ImageLoaderUtils.display(getActivity(), clvHeadImage, personalInfo.getAvatar(), R.mipmap.ic_image_loading, R.mipmap.ic_user);
            MyPersonalInfoBean.PropertiesBean properties = bean.getProperties();
            tvName.setText(String.valueOf(bean.getData().getPersonalInfo().getNickname()));
            cardState = properties.getReviewStatus();
            // Status 3 hides the certification entry, shows the verified icon and stores the
            // status under "id_card"; other statuses leave the stored value untouched.
            if (properties.getReviewStatus() == 3) {
                tvIcon.setVisibility(View.VISIBLE);
                tvCertification.setVisibility(View.GONE);
                SPUtils.getInstance().put("id_card", cardState);
            } else {
                tvIcon.setVisibility(View.GONE);
                tvCertification.setVisibility(View.VISIBLE);
            }
            // The certification tap sets goCard and refetches personal info, so navigation waits
            // for a fresh review status: 0 opens the certification form, any other value opens the
            // audit screen.
            if (goCard) {
                if (cardState == 0) {
                    IntentUtil.get().goActivity(getActivity(), CertificationActivity.class);
                } else {
                    IntentUtil.get().goActivity(getActivity(), IdCardAuditActivity.class);
                }
            }
            // This is reset on every response so that later refreshes from lazyLoad or
            // FlushMyInfoEvent do not navigate.
            goCard = false;

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getAccountInfoSuccess(MineWalletBean.DataBean bean) {
        if (bean != null) {
            MineWalletBean.DataBean.ResultDataBean resultData = bean.getResultData();
            if (!StringUtils.isEmpty(resultData.getWithdrawEnable())) {
                if (TextUtils.equals("3", SPUtils.getInstance().getString("position")) || TextUtils.equals("0", SPUtils.getInstance().getString("isSub"))) {
                    tvLastRevenue.setText(resultData.getWithdrawEnable());
                } else {
                    tvLastRevenue.setText("-");
                }
            } else {
                tvLastRevenue.setText("0");
            }
        }
    }

    @Override
    public void getIncomeYesterdaySuccess(IncomeYesterdayBean.DataBean bean) {
        if (bean != null) {
            List<IncomeYesterdayBean.DataBean.ResultDataBean.YesterdayDataBean> yesterdayData = bean.getResultData().getYesterdayData();
            if (yesterdayData != null && yesterdayData.size() > 0) {
                if (TextUtils.equals("3", SPUtils.getInstance().getString("position")) || TextUtils.equals("0", SPUtils.getInstance().getString("isSub"))) {
                    tvRevenue.setText(yesterdayData.get(0).getNewIncome());
                } else {
                    tvRevenue.setText("-");
                }
            } else {
                tvRevenue.setText("0");
            }
        }
    }

    public void serviceDiaLog() {
        PublicDiaLog serviceDiaLog = new PublicDiaLog(getActivity());
        serviceDiaLog.initData(getActivity(), "SERVICE");
        serviceDiaLog.setClickListener(new PublicDiaLog.OnItemClickListener() {
            @Override
            public void onButtonOtherClick() {
                serviceDiaLog.dismiss();
            }

            @Override
            public void onButtonLoginClick() {
                BuryPointUtil.writeTextToFile("10067");
                // ACTION_CALL dials without user confirmation and needs CALL_PHONE. Without the
                // grant, the permission is requested on API 23+ and the method returns with the
                // dialog still open, so the user must tap again after granting.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 111);
                    }
                    return;
                }
                startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:010-55550100")));
                serviceDiaLog.dismiss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        serviceDiaLog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 111 matches the CALL_PHONE request in serviceDiaLog. The result is only
        // logged and no call is placed automatically.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtil.d("ok");
            } else {
                LogUtil.d("no");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (String permission : permissions) {
            LogUtil.d("permissions=" + permission);
        }
        for (int grantResult : grantResults) {
            LogUtil.d("grantResults=" + grantResult);
        }
        LogUtil.d("requestCode=" + requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushMyInfo(FlushMyInfoEvent event) {
        if (event != null && event.isFlush()) {
            mPresenter.personalInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushMyScore(FlushScoreEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VanishEvent(VanishEvent event) {
        // Only the "消失" value triggers a refetch of the notice count.
        if (TextUtils.equals("消失", event.getVanish())) {
            mPresenter.getNotice();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Page start and end are paired on visibility changes so the analytics time covers only
        // the periods this tab is shown.
        if (hidden) {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }
    }

    /**
     * Position "3" or isSub "0" enables the view; any other combination disables it, which blocks
     * the wallet and income taps.
     */
    public void setViewEnable(View view) {
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position")) || TextUtils.equals("0", SPUtils.getInstance().getString("isSub"))) {
            view.setEnabled(true);
        } else {
            view.setEnabled(false);
        }
    }

}
