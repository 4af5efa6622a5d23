/*
 * Shows the detail page for one material item: it picks the bottom button and status badge from
 * intent extras, asks the presenter for the item, and fills the views when the result comes back.
 * The "mFlag" extra chooses between two modes. In "COMMON" mode, flagForShow decides between a
 * disabled bought label, a take-down action and a buy action. In "SHARE" mode, the numeric state
 * string picks the badge and whether a take-down action is shown. Button clicks either open a
 * confirm dialog or call the presenter directly, and the success callbacks dismiss the progress
 * overlay, update the button and post EventBus refresh events. id, mFlag, flagForShow and state
 * are read once in initView and used by every later method.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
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

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.FlushMaterialEvent;
import com.solrirex.varysandroid.bean.FlushMineEvent;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.FlushUpPicEvent;
import com.solrirex.varysandroid.bean.GetPublicMaterialDetailRequest;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.RateTagBean;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.mine.contract.BuyMaterialDetailsContract;
import com.solrirex.varysandroid.ui.mine.presenter.BuyMaterialDetailsPresenter;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.CalcUtils;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.StringUtils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe： 购买知识素材详情
 */
public class BuyMaterialDetailsActivity extends BaseActivity<BuyMaterialDetailsPresenter> implements View.OnClickListener, BuyMaterialDetailsContract.View {


    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.buy_material_layout)
    LinearLayout BuyMaterialLayout;
    @BindView(R.id.common_layout)
    LinearLayout commonLayout;
    @BindView(R.id.btn_publish)
    Button mBtnPublish;
    @BindView(R.id.picture_number)
    TextView pictureNumber;
    @BindView(R.id.upload_time)
    TextView uploadTime;
    @BindView(R.id.material_details_title)
    TextView materialDetailsTitle;
    @BindView(R.id.flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.details_img)
    ImageView detailsImg;
    @BindView(R.id.Integral_number)
    TextView IntegralNumber;
    @BindView(R.id.preview_count)
    TextView previewCount;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.failure_reasons)
    TextView failureReasons;
    @BindView(R.id.audit_state)
    ImageView auditState;
    @BindView(R.id.tv_before_score)
    TextView mTVBeforeScore;

    /**
     * 购买状态 0未被购买 1已被购买 2未购买
     */
    private int flagForShow;
    /**
     * Material id from the "id" extra, or -1 when the extra is absent; every presenter request
     * uses it, directly or through getId.
     */
    private int id;
    /**
     * Holds the "state" extra as a string so it can be compared with "2", "4", "5" and "6"; a
     * missing extra becomes "-1", which matches none of those branches.
     */
    private String state;
    /**
     * "COMMON" or "SHARE" selects the page mode; any other value, including null, skips both
     * button set-up branches in initView.
     */
    private String mFlag;
    /**
     * Filled from the detail response and shown in the buy dialog; it stays 0 until that response
     * arrives.
     */
    private int materialScore;
    /**
     * When this is "search", a purchase does not post FlushMaterialEvent.
     */
    private String fromActivity;
    /**
     * Image URLs handed to the full-screen viewer; each successful detail response appends one
     * URL.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Gets one chip per comma-separated tag; setTagView appends to it and never clears it.
     */
    private List<RateTagBean> tags = new ArrayList<>();

    @Override
    protected int getLayoutId() {

        return R.layout.activity_buy_material_details;
    }


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            mFlag = getIntent().getStringExtra("mFlag");
            id = getIntent().getIntExtra("id", -1);
            // In COMMON mode, 1 shows a disabled bought label, 0 shows a take-down button, and
            // every other value, including the -1 default, shows the buy text.
            flagForShow = getIntent().getIntExtra("flagShow", -1);
            //下架按显示状态显示文字
            state = String.valueOf(getIntent().getIntExtra("state", -1));
            state = String.valueOf(getIntent().getIntExtra("state", -1));
            fromActivity = getIntent().getStringExtra("from");
        }
        initImageToolbar(mToolbar, mTitleTv, mIv, R.string.empty, false);

        if (TextUtils.equals(mFlag, "COMMON")) {
            if (flagForShow == 1) {
                mBtnPublish.setVisibility(View.VISIBLE);
                mBtnPublish.setText(R.string.have_bought);
                mBtnPublish.setEnabled(false);

            } else if (flagForShow == 0) {
                mBtnPublish.setVisibility(View.VISIBLE);
                mBtnPublish.setText(R.string.click_sold_out);
                mBtnPublish.setBackgroundResource(R.drawable.issue_shape);
            } else {
                mBtnPublish.setVisibility(View.VISIBLE);
                mBtnPublish.setText(R.string.buy_at_once);
                mBtnPublish.setBackgroundResource(R.drawable.issue_shape);
            }

            commonLayout.setVisibility(View.VISIBLE);
            // Only commonLayout, which holds the button, is visible in COMMON mode; the audit
            // badge keeps its layout visibility.
            BuyMaterialLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(mFlag, "SHARE")) {
            BuyMaterialLayout.setVisibility(View.GONE);

            // In SHARE mode, "5" shows the take-down button, "6" shows the taken-down badge with
            // the button hidden, "4" shows the rejected badge with a divider and reason text, and
            // "2" shows the under-review badge; any other state leaves the layout defaults.
            if ("5".equals(state)) {
                mBtnPublish.setVisibility(View.VISIBLE);
                mBtnPublish.setText(R.string.click_sold_out);
                commonLayout.setVisibility(View.VISIBLE);
                mBtnPublish.setBackgroundResource(R.drawable.issue_shape);
            } else if ("6".equals(state)) {
                commonLayout.setVisibility(View.GONE);
                auditState.setVisibility(View.VISIBLE);
                auditState.setBackgroundResource(R.mipmap.the_following_frame);
                mBtnPublish.setVisibility(View.GONE);
                mBtnPublish.setText(R.string.back_on);
                mBtnPublish.setBackgroundResource(R.drawable.issue_shape);
            } else if ("4".equals(state)) {
                auditState.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                failureReasons.setVisibility(View.VISIBLE);
                auditState.setBackgroundResource(R.mipmap.material_not_pass);
                commonLayout.setVisibility(View.GONE);
            } else if ("2".equals(state)) {
                auditState.setVisibility(View.VISIBLE);
                auditState.setBackgroundResource(R.mipmap.under_review);
                commonLayout.setVisibility(View.GONE);
            }
            //主页素材详情
            mIv.setBackgroundResource(R.mipmap.mark_details);
            // This listener is set by hand, not by @OnClick, so the R.id.iv case in onClick can
            // only be reached in SHARE mode.
            mIv.setOnClickListener(this);
        }

        // The overlay stays up until a detail callback with non-null data dismisses it.
        ProgressUtil.show(getSupportFragmentManager());
        mPresenter.getPublicMaterialDetail(id);
    }

    @OnClick({R.id.details_img, R.id.btn_publish})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //购买和上下架
            case R.id.btn_publish:
                if (TextUtils.equals(mFlag, "COMMON")) {
                    // Only flagForShow 2 opens the buy confirm dialog. A value of 0 sends the
                    // take-down request (status 6) with no dialog, and any other value just
                    // disables the button.
                    if (flagForShow == 2) {
                        createDialog(materialScore);
                    } else if (flagForShow == 0) {
                        BuryPointUtil.writeTextToFile("20046");
                        ProgressUtil.show(getSupportFragmentManager());
                        mPresenter.updatePublicMaterialStatus(id, 6);
                    } else {
                        mBtnPublish.setEnabled(false);
                    }

                } else if (TextUtils.equals(mFlag, "SHARE")) {
                    if ("5".equals(state)) {
                        createDialog();
                    } else if ("6".equals(state)) {
                        ProgressUtil.show(getSupportFragmentManager());
                        mPresenter.updatePublicMaterialStatus(id, 5);
                    }
                    // Posted on every button press in SHARE mode, before any request finishes, and
                    // also when state is neither "5" nor "6".
                    EventBus.getDefault().post(new FlushUpPicEvent(true));

                }
                break;
            case R.id.details_img:
                // Opens the viewer at index 0 of list; list is still empty if the detail has not
                // loaded yet.
                ImagePagerActivity.startActivity(this, new PictureConfig.Builder()
                        .setListData(list)
                        .setPosition(0)
                        .setDownloadPath("picture")
                        .needDownload(true)
                        .setPlacrHolder(R.mipmap.image_icon)
                        .build());
                break;
            //主页素材详情
            case R.id.iv:
                startActivity(new Intent(this, HotArticleDetailsActivity.class).putExtra("consult_type", "BUY"));
                break;
        }

    }

    /**
     * 获取主页公共素材详情成功
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Override
    public void getPublicMaterialDetailSuccess(GetPublicMaterialDetailRequest.DataBean data) {

        // A null result does nothing at all, so the overlay shown in initView stays visible.
        if (data != null) {
            if ("success".equals(data.getMessage())) {
                ProgressUtil.dis();
                GetPublicMaterialDetailRequest.DataBean.ResultDataBean resultData = data.getResultData();
                ImageLoaderUtils.display(this, detailsImg, resultData.getUrl());
                // Added before any other field is read, so repeated successful loads leave
                // duplicate URLs in list.
                list.add(resultData.getUrl());
                //购买需要的钱
                materialScore = resultData.getScore();
                materialDetailsTitle.setText(resultData.getTitle());
                pictureNumber.setText(String.valueOf(resultData.getPmCode()));
                uploadTime.setText(String.valueOf(resultData.getUploadTime()));
                failureReasons.setText("未通过原因:" + resultData.getReason());
                previewCount.setText(String.valueOf(resultData.getPurchaseCount() + "次"));
                // State "5" hides the score number and shows a read-count label instead. Other
                // states show the current score and strike through the default score over its
                // whole length; for example, a default of 20 becomes "20" with characters 0 to 2
                // struck.
                if (TextUtils.equals("5", state)) {
                    IntegralNumber.setVisibility(View.GONE);
                    mTVBeforeScore.setText("按阅读量返积分");
                    mTVBeforeScore.setTextColor(getResources().getColor(R.color.color_0095ff));
                    mTVBeforeScore.setTextSize(CalcUtils.sp2px(this, 4.0F));
                } else {
                    IntegralNumber.setVisibility(View.VISIBLE);
                    IntegralNumber.setText(String.valueOf(resultData.getScore()));
                    String str = String.valueOf(resultData.getDefaultScore());
                    //中划线
                    StringUtils.deleteText(mTVBeforeScore, str, 0, str.length());
                }
                // isEmpty covers both null and "", and either one hides the tag row.
                if (TextUtils.isEmpty(resultData.getTags())) {
                    tagFlowLayout.setVisibility(View.GONE);
                } else {
                    setTagView(resultData.getTags());
                }


            } else {
                ProgressUtil.dis();
                ToastUtils.showLong(data.getMessage());
            }
        }
    }

    /**
     * 上下架素材操作成功
     */
    @Override
    public void updatePublicMaterialStatusSuccess(OperateMessageBean.DataBean data) {
        // A null result leaves the overlay showing. In COMMON mode any success closes the page. In
        // SHARE mode, state "5" closes the page, while state "6" stays open and only hides the
        // button.
        if (data != null) {
            ProgressUtil.dis();
            if ("success".equals(data.getMessage())) {
                if (TextUtils.equals(mFlag, "COMMON")) {
                    ToastUtils.showLong(R.string.the_successful);
                    mBtnPublish.setVisibility(View.GONE);
                    finish();
                } else if ("5".equals(state)) {
                    ToastUtils.showLong(R.string.the_successful);
                    mBtnPublish.setVisibility(View.GONE);
                    finish();
                } else if ("6".equals(state)) {
                    ToastUtils.showLong(R.string.on_a_successful);
                    mBtnPublish.setVisibility(View.GONE);
                }

            } else {
                ProgressUtil.dis();
                ToastUtils.showLong(data.getMessage());
            }
        }
    }


    /**
     * 获取购买商品id
     */
    @Override
    public int getId() {
        // The presenter reads the id through this contract method; buyPublicMaterial takes no
        // arguments.
        return id;
    }

    /**
     * 购买素材成功
     */
    @Override
    public void buyPublicMaterialSuccess(OperateMessageBean.DataBean data) {

        // On success, the button turns into a disabled "bought" label with the grey background.
        // Score and mine refresh events are always posted, and the material list refresh is
        // skipped when the page was opened from "search".
        if (TextUtils.equals("success", data.getMessage())) {
            ProgressUtil.dis();
            mBtnPublish.setText(R.string.have_bought);
            mBtnPublish.setBackgroundResource(R.drawable.login_button_false);
            mBtnPublish.setEnabled(false);
            if (!TextUtils.equals("search", fromActivity)) {
                EventBus.getDefault().post(new FlushMaterialEvent(true, ""));
            }
            EventBus.getDefault().post(new FlushScoreEvent(true));
            EventBus.getDefault().post(new FlushMineEvent(true));

        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }

    }

    /**
     * Describe：购买素材
     *
     * @param score 购买素材花费的积分
     */
    public void createDialog(int score) {

        // Reuses the pwd_wrong_view layout: tv_forget_pwd acts as cancel and tv_repeat as confirm.
        // The prompt is formatted from score_buy_material with the score.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉titleView
        View inflate = LayoutInflater.from(this).inflate(R.layout.pwd_wrong_view, null);
        TextView info = (TextView) inflate.findViewById(R.id.tv_info);
        TextView forgetPwd = (TextView) inflate.findViewById(R.id.tv_forget_pwd);
        TextView repeat = (TextView) inflate.findViewById(R.id.tv_repeat);

        info.setText(String.format(getResources().getString(R.string.score_buy_material), score));

        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the dialog does not close it, so the user has to choose one of the two
        // buttons or press back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(inflate);

        forgetPwd.setOnClickListener(v -> dialog.dismiss());

        repeat.setOnClickListener(v -> {

            // Logs event "20044", then sends the purchase; the result comes back in
            // buyPublicMaterialSuccess.
            BuryPointUtil.writeTextToFile("20044");
            dialog.dismiss();
            mPresenter.buyPublicMaterial();

        });

    }

    public void setTagView(String string) {
        if (string == null) {
            return;
        }
        // The tag string is split on commas, so "a,b" gives two chips, "a,,b" includes an empty
        // chip, and trailing commas add nothing because split drops trailing empty strings.
        String[] strings = string.split(",");
        for (int i = 0; i < strings.length; i++) {

            RateTagBean rankBenefits = new RateTagBean();
            rankBenefits.setBgColors(new String[]{"#ffffff"});
            rankBenefits.setText(strings[i]);
            rankBenefits.setStrokeColor("#999999");
            rankBenefits.setTextColor("#999999");
            tags.add(rankBenefits);
        }

        // Each chip is a TextView with a GradientDrawable background: a 2px stroke in the tag's
        // stroke colour, radius 100 for a pill shape, and fill from the first entry of bgColors.
        TagAdapter<RateTagBean> flagFlowAdapter = new TagAdapter<RateTagBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, RateTagBean flag) {
                TextView tv = (TextView) LayoutInflater.from(BuyMaterialDetailsActivity.this).inflate(R.layout.flow_layout_item, null);
                tv.setText(flag.getText());

                tv.setTextColor(Color.parseColor(flag.getTextColor() + ""));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setStroke(2, Color.parseColor(flag.getStrokeColor() + ""));
                drawable.setCornerRadius(100);

                drawable.setColor(Color.parseColor(flag.getBgColors()[0]));
                tv.setBackground(drawable);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(flagFlowAdapter);

    }

    /**
     * Describe：上下架素材
     */
    public void createDialog() {

        // Confirms a take-down in SHARE mode, using the same layout and button roles as the buy
        // dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉titleView
        View inflate = LayoutInflater.from(this).inflate(R.layout.pwd_wrong_view, null);
        TextView info = (TextView) inflate.findViewById(R.id.tv_info);
        TextView forgetPwd = (TextView) inflate.findViewById(R.id.tv_forget_pwd);
        TextView repeat = (TextView) inflate.findViewById(R.id.tv_repeat);

        info.setText("确定下架该素材？");

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(inflate);

        forgetPwd.setOnClickListener(v -> dialog.dismiss());

        repeat.setOnClickListener(v -> {

            // Logs the same event code as the COMMON-mode take-down, then requests status 6 behind
            // the progress overlay.
            BuryPointUtil.writeTextToFile("20046");
            dialog.dismiss();
            ProgressUtil.show(getSupportFragmentManager());
            mPresenter.updatePublicMaterialStatus(id, 6);

        });
    }


}
