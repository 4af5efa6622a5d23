/*
 * Drives the points home screen, which shows a sign-in streak strip, a task list, the points
 * balance, a goods grid and an ad banner. Loading starts in lazyLoad with a check-in request. When
 * that succeeds, the fragment may pop a sign-in reward dialog, then shows a progress overlay and
 * asks for the score. The IntegralContract.View callbacks below fill each section with the data
 * they receive. The lists behind the adapters are fields, so a callback that replaces one must
 * also give the new data to its adapter. A score refresh is also started by a FlushScoreEvent on
 * the EventBus and whenever the fragment is shown again.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.IntegralHomeBean;
import com.solrirex.varysandroid.bean.SignBean;
import com.solrirex.varysandroid.bean.StepBean;
import com.solrirex.varysandroid.ui.integral.adapter.GoodsAdapter;
import com.solrirex.varysandroid.ui.integral.adapter.ScoreAdapter;
import com.solrirex.varysandroid.ui.integral.contract.IntegralContract;
import com.solrirex.varysandroid.ui.integral.presenter.IntegralPresenter;
import com.solrirex.varysandroid.ui.mine.ui.GatherActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.CalcUtils;
import com.solrirex.varysandroid.utils.ClicksUtils;
import com.solrirex.varysandroid.utils.GlideImageLoader;
import com.solrirex.varysandroid.utils.GridItemDecoration;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.StepsView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralFragment extends BaseFragment<IntegralPresenter> implements View.OnClickListener,
        IntegralContract.View,OnBannerListener{

    @BindView(R.id.banner_ads)
    Banner mBannerAds;
    @BindView(R.id.step_view)
    StepsView stepView;
    @BindView(R.id.tv_sign_days)
    TextView mTVSignDays;
    @BindView(R.id.rv_task)
    RecyclerView mRVTask;
    @BindView(R.id.tv_score)
    TextView mTVScore;
    @BindView(R.id.rv_goods)
    RecyclerView mRVGoods;

    /**
     * Reused across refreshes: getScoreSuccess empties it and refills it before handing it to the
     * step view.
     */
    private ArrayList<StepBean> mStepBeans = new ArrayList<>();
    private ScoreAdapter scoreAdapter;
    /**
     * Given to ScoreAdapter when it is created; later task lists reach the adapter through
     * setScoreData, not through this field.
     */
    private ArrayList<IntegralHomeBean.DataBean.TaskSimpleFormListBean> taskBean = new ArrayList<>();
    private GoodsAdapter goodsAdapter;
    /**
     * Starts empty and is replaced as a whole, never changed in place, by setGoodsList.
     */
    private List<IntegralHomeBean.DataBean.GoodsFormListBean> goodsData = new ArrayList<>();
    /**
     * Holds the list last received by bannerListSuccess. Click handling indexes it by banner
     * position, so it must match the images the banner is showing.
     */
    private List<IntegralHomeBean.DataBean.BannerAppSimpleFormListBean> banners = new ArrayList<>();
    private String bannerURl;
    /**
     * The token is read from preferences once, when the fragment object is built. A token saved
     * later only appears in this URL, and in exchangeUrl, after a new instance is made.
     */
    private String goodsShopUrl = "https://www.shop.example/wap/integral_index.html?key="
            + SPUtils.getInstance().getString("token", "");
    private String exchangeUrl = "https://www.shop.example/wap/tmpl/coupon/point_coupon.html?key="
            + SPUtils.getInstance().getString("token", "");

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void lazyLoad() {
        // First step of the load chain. The check-in result arrives in awardCheckInSuccess, which
        // then requests the score.
        mPresenter.awardCheckIn();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.integral_fragment;
    }

    /**
     * The arguments bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public static IntegralFragment newInstance() {
        //创建fragment的时候传递参数
        Bundle args = new Bundle();
        IntegralFragment fragment = new IntegralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // This registration pairs with the unregister call in onDestroy. Without it, flushScore
        // never receives events.
        EventBus.getDefault().register(this);
        mBannerAds.setOnBannerListener(this);

        mRVTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the taskBean list. Later task updates come through setScoreData.
        scoreAdapter = new ScoreAdapter(getActivity(), taskBean);
        // Nested scrolling is turned off on both lists, so they don't scroll on their own inside
        // the page.
        mRVTask.setNestedScrollingEnabled(false);
        mRVTask.setAdapter(scoreAdapter);

        mRVGoods.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Three columns with an 11dp gap converted to pixels for this device, using the same
        // column count as the layout manager.
        mRVGoods.addItemDecoration(new GridItemDecoration(3, CalcUtils.dp2px(getActivity(), 11.0f), false));
        goodsAdapter = new GoodsAdapter(getActivity(), goodsData);
        mRVGoods.setNestedScrollingEnabled(false);
        mRVGoods.setAdapter(goodsAdapter);
        // goodsData is still the initial empty list unless setGoodsList has already run, so the
        // grid normally starts hidden.
        if (goodsData.size() > 0) {
            mRVGoods.setVisibility(View.VISIBLE);
        } else {
            mRVGoods.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.my_integral, R.id.rl_score_goods, R.id.rl_exchange_record, R.id.integration_rule})
    @Override
    public void onClick(View v) {
        // All four ids are wired to this one method, and the switch picks the destination. Each
        // branch logs its event code before it navigates.
        switch (v.getId()) {
            // 积分明细
            case R.id.my_integral:
                BuryPointUtil.writeTextToFile("20010");
                // Only the details entry is throttled here. Its event is still logged when a click
                // is dropped as too fast.
                if (ClicksUtils.isFastClick()) {
                    IntentUtil.get().goActivity(getActivity(), IntegralDetailsActivity.class);
                }
                break;
            // 积分商城
            case R.id.rl_score_goods:
                BuryPointUtil.writeTextToFile("20010");
                // Uses the URL built when the fragment was created, so it carries the token that
                // was stored at that moment.
                GoodsWebActivity.launcher(getActivity(), goodsShopUrl, "goods");
                break;
            //兑换记录
            case R.id.rl_exchange_record:
                BuryPointUtil.writeTextToFile("20010");
                GoodsWebActivity.launcher(getActivity(), exchangeUrl, "exchange");
                break;
            // 积分说明
            case R.id.integration_rule:
                BuryPointUtil.writeTextToFile("20009");
                startActivity(new Intent(getActivity(), GatherActivity.class)
                        .putExtra("consult_type", "RULE"));
                break;
            default:
                break;
        }
    }


    @Override
    public void awardCheckInSuccess(SignBean.DataBean dataBean) {
        // The reward dialog appears only when the status equals "ok" exactly. The score request
        // below runs for any status, so the page still fills in.
        if (TextUtils.equals("ok", dataBean.getStatus())) {
            signDiaLog(dataBean);
        }
        // The overlay is shown before the request and is closed through progressDismiss.
        ProgressUtil.show(getFragmentManager());
        mPresenter.getScore();

    }

    @Override
    public void getScoreSuccess(IntegralHomeBean.DataBean.SerialCheckInFormBean serialCheckInForm) {
        // Clears the old streak, so a refresh does not add a second copy of the days.
        if (mStepBeans.size() > 0) {
            mStepBeans.clear();
        }
        // Builds one StepBean per sign-in entry, in list order. An empty list leaves mStepBeans
        // empty.
        if (serialCheckInForm.getSignInSimpleForms().size() > 0) {
            for (int i = 0; i < serialCheckInForm.getSignInSimpleForms().size(); i++) {
                IntegralHomeBean.DataBean.SerialCheckInFormBean.SignInSimpleFormsBean signInSimpleFormsBean = serialCheckInForm.getSignInSimpleForms().get(i);
                StepBean stepBean = new StepBean();
                stepBean.setState(signInSimpleFormsBean.getSignIn());
                // The score arrives as text and is parsed, so "10" becomes 10. A non-numeric score
                // throws NumberFormatException and stops the rebuild.
                stepBean.setNumber(Integer.parseInt(signInSimpleFormsBean.getScore()));
                stepBean.setDay(signInSimpleFormsBean.getDate());
                mStepBeans.add(stepBean);
            }
        }
        // The step view gets the rebuilt list even when it is empty.
        stepView.setStepNum(mStepBeans);
        // sign_day is a format string, filled here with the consecutive check-in count.
        mTVSignDays.setText(String.format(getString(R.string.sign_day), serialCheckInForm.getSerialCheckInCount()));
    }

    @Override
    public void bannerListSuccess(List<IntegralHomeBean.DataBean.BannerAppSimpleFormListBean> bannerAppSimpleFormList) {
        // Keeps the received list object itself, so later clicks resolve positions against exactly
        // what is displayed.
        this.banners = bannerAppSimpleFormList;
        List<String> images = new ArrayList<>();
        List<String> title = new ArrayList<>();

        // Images and titles are collected in the same order, so index i in each list belongs to
        // the same banner.
        for (IntegralHomeBean.DataBean.BannerAppSimpleFormListBean bean : bannerAppSimpleFormList) {
            images.add(bean.getImage());
            title.add(bean.getTitle());
            bannerURl = bean.getUrl();
        }
        mBannerAds.setImages(images)
                .setBannerTitles(title)
                .setBannerStyle(1)
                .setIndicatorGravity(6)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    @Override
    public void taskSimpleFormList(List<IntegralHomeBean.DataBean.TaskSimpleFormListBean> taskSimpleForm) {
        // The adapter gets the new list directly; taskBean is left as it was.
        scoreAdapter.setScoreData(taskSimpleForm);
    }

    @Override
    public void setScoreNum(IntegralHomeBean.DataBean dataBeans) {
        // Concatenating with an empty string turns the score into text for display.
        mTVScore.setText("" + dataBeans.getCurrentScore());
    }

    @Override
    public void setGoodsList(IntegralHomeBean.DataBean dataBean) {
        // The field is swapped for the new list, so the visibility check below reads current data.
        goodsData = dataBean.getGoodsFormList();
        goodsAdapter.setGoodsData(goodsData);
        // An empty list hides the whole grid instead of leaving a blank area.
        if (goodsData.size() > 0) {
            mRVGoods.setVisibility(View.VISIBLE);
        } else {
            mRVGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void progressDismiss() {
        // Closes the overlay opened in awardCheckInSuccess or flushScore.
        ProgressUtil.dis();
    }


    /**
     * Acts on the banner at this position according to its skip type. Type 2 opens
     * InviteFriendsActivity only when the URL field holds inviteFriends. Type 1 opens a non-empty
     * URL in GoodsWebActivity. Any other type does nothing. For example, skipType 1 with an empty
     * URL logs the event but does not navigate.
     */
    @Override
    public void turnWeb(int position) {
        BuryPointUtil.writeTextToFile("20011");
        if (banners.get(position).getSkipType() == 2) {
            if (TextUtils.equals("inviteFriends", banners.get(position).getUrl())) {
                IntentUtil.get().goActivity(getActivity(), InviteFriendsActivity.class);
            }
        } else if (banners.get(position).getSkipType() == 1) {
            if (!TextUtils.isEmpty(banners.get(position).getUrl())) {
                String url = banners.get(position).getUrl();
                GoodsWebActivity.launcher(getActivity(), url, "banner");
            }
        }
    }

    /**
     * Only reports the click: it sends the banner's id as a string, together with its position, to
     * the presenter. The position must be a valid index into banners.
     */
    @Override
    public void OnBannerClick(int position) {
        mPresenter.addBannerClickCount(String.valueOf(banners.get(position).getId()), position);
    }

    /**
     * Builds the reward dialog by hand. It calls show first and then sets the custom layout on the
     * window, so that layout replaces the dialog's default content.
     */
    @SuppressLint("SetTextI18n")
    private void signDiaLog(SignBean.DataBean bean) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setCancelable(true);
        // A failure to show the dialog is only printed, and the window setup below still runs.
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置窗口内容
        window.setContentView(R.layout.sign_dialog);

        //根据id在布局中找到控件对象
        ImageView delete_sign_dialog = (ImageView) window.findViewById(R.id.delete_dialog);
        TextView tv_sign_day = (TextView) window.findViewById(R.id.tv_sign_day);
        TextView tv_add_score = (TextView) window.findViewById(R.id.tv_add_score);
        TextView tv_tomorrow_score = (TextView) window.findViewById(R.id.tv_tomorrow_score);

        // The day count is formatted into continuous_sign_in and its digits are coloured
        // invite_red. The call assumes the count starts at index 5 of the formatted text, so
        // dayNum 12 gives an end of 5 + 2 = 7 and colours indices 5 and 6.
        String continuousSignInStr = String.format(getString(R.string.continuous_sign_in),
                bean.getResultData().getDayNum());

        // 连续签到XX天的颜色
        tv_sign_day.setText(transformString(continuousSignInStr, 5,
                5 + String.valueOf(bean.getResultData().getDayNum()).length(), R.color.invite_red));

        // Today's points are shown with a leading plus sign, so 5 becomes +5.
        tv_add_score.setText("+" + bean.getResultData().getIntegral());
        tv_tomorrow_score.setText(String.format(getString(R.string.get_tomorrow_score), bean.getResultData().getNextIntegral()));

        // The close icon dismisses the dialog through this listener. Because setCancelable(true)
        // is set, a back press also dismisses it.
        delete_sign_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 改变字体颜色
     */
    private SpannableString transformString(String str, int start, int end, int colorStr) {
        SpannableString spanString = new SpannableString(str);
        // colorStr is a color resource id, turned here into its actual color value.
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(colorStr));
        // Start is inclusive and end exclusive, so the sign dialog's call colours every digit of
        // the day count starting at index 5.
        spanString.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public String getDate() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }

    // 刷新积分
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushScore(FlushScoreEvent flushScoreEvent) {
        // A null event, or one whose isFlush is false, is ignored.
        if (flushScoreEvent != null && flushScoreEvent.isFlush()) {
            ProgressUtil.show(getFragmentManager());
            mPresenter.getScore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call, the bus would keep delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Page analytics follow visibility. Hiding ends the page, and showing starts it and
        // fetches the score again, this time without the progress overlay.
        if (hidden) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        } else {
            //友盟统计
            MobclickAgent.onPageStart(getClass().getSimpleName());
            mPresenter.getScore();

        }
    }
}
