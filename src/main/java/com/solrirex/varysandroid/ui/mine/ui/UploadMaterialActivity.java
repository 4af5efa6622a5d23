/*
 * Lets the user submit one image, received as a URL in the intent, as public material: they pick a
 * category label, tick a rights box, optionally type a name, and press submit. initView shows the
 * image, restores the tick from SharedPreferences through SPUtils and asks the presenter for the
 * score rules; setScoreRuleView then fills the label list and the rule text. The submit button is
 * enabled only while a label is chosen and the box is ticked, and both the label listener and the
 * tick handler recompute that state. Submitting shows a progress dialog and calls the presenter,
 * and the reply arrives in addPublicMaterialSuccess; on success two EventBus events are posted and
 * the screen finishes two seconds later.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.FlushUpPicEvent;
import com.solrirex.varysandroid.bean.ScoreRuleBean;
import com.solrirex.varysandroid.bean.UploadMaterialBean;
import com.solrirex.varysandroid.ui.mine.adapter.FlowLabelAdapter;
import com.solrirex.varysandroid.ui.mine.contract.UploadMaterialContract;
import com.solrirex.varysandroid.ui.mine.presenter.UploadMaterialPresenter;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.RxTimer;
import com.solrirex.varysandroid.view.AlignTextView;
import com.solrirex.varysandroid.view.FlowLayoutManager;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.toast.BamToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadMaterialActivity extends BaseActivity<UploadMaterialPresenter> implements UploadMaterialContract.View, View.OnClickListener, TextWatcher {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.dpbUpdate)
    Button dpbUpdate;
    @BindView(R.id.ivChecked)
    ImageView ivChecked;
    @BindView(R.id.dpbUpdate_img)
    ImageView dpbUpdateImg;
    @BindView(R.id.et_mobile)
    EditText mEname;
    @BindView(R.id.rv_pic_labels)
    RecyclerView mRVLabels;
    @BindView(R.id.ll_score_rule)
    LinearLayout mLLScoreRule;


    /**
     * Image address from the intent extra "URl"; it is shown in the preview, handed to the viewer
     * and returned by getImgUrl.
     */
    private String uRl;
    /**
     * Single-entry list holding uRl, filled once in initView, so the picture viewer can open it at
     * index 0.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Rights tick state, mirrored to the "picture_right" preference so it carries over between
     * visits; it is one of the two conditions for enabling submit.
     */
    private Boolean isChecked = false;
    private int taskID;
    /**
     * Id of the chosen label; it stays -1 until a label is clicked, and getPicID returns that -1
     * as is.
     */
    private int picID = -1;
    /**
     * setScoreRuleView replaces this list wholesale and passes the new one to the adapter through
     * setLabels, so the adapter is built with this empty initial list.
     */
    private List<ScoreRuleBean.DataBean.ResultDataBean> labels = new ArrayList<>();
    private FlowLayoutManager flowLayoutManager;
    private FlowLabelAdapter flowLabelAdapter;
    /**
     * Text of the chosen label; empty means no choice yet, which blocks submit both through the
     * disabled button and through the check in onClick.
     */
    private String picLabel = "";
    /**
     * Raw multi-line rule text from the server, parsed by createDialog when the rule row is
     * tapped; it stays empty until setScoreRuleView runs.
     */
    private String scoreRule = "";


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Both extras are read before any view work; a missing taskID becomes 0 and a missing URl
        // leaves uRl null.
        uRl = getIntent().getStringExtra("URl");
        taskID = getIntent().getIntExtra("taskID", 0);
        // Starts disabled because no label is chosen yet, whatever the saved tick is.
        dpbUpdate.setEnabled(false);
        ImageLoaderUtils.display(UploadMaterialActivity.this, dpbUpdateImg, uRl);
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.upload_material, false, 0);

        // The tick box is not in the @OnClick set, so it is wired to the same onClick here.
        ivChecked.setOnClickListener(this);
        mEname.addTextChangedListener(this);
        LogUtils.d("url_URl" + uRl);
        list.add(uRl);
        // Restores the tick from the last visit; it defaults to false when nothing was ever saved.
        isChecked = SPUtils.getInstance().getBoolean("picture_right", false);
        if (isChecked) {
            ivChecked.setImageResource(R.mipmap.icon_selected);
        } else {
            ivChecked.setImageResource(R.mipmap.icon_unselected);
        }

        flowLayoutManager = new FlowLayoutManager();
        flowLabelAdapter = new FlowLabelAdapter(labels, this);
        mRVLabels.setLayoutManager(flowLayoutManager);
        mRVLabels.setAdapter(flowLabelAdapter);
        // Each label tap replaces the choice and re-evaluates submit by the same rule as the tick
        // handler: tapping a label while ticked enables the button, and while unticked the button
        // stays disabled.
        flowLabelAdapter.setOnLabelClickListener((label, id, position) -> {
            picLabel = label;
            picID = id;
            if (!TextUtils.isEmpty(picLabel) && isChecked) {
                dpbUpdate.setEnabled(true);
                dpbUpdate.setBackgroundResource(R.drawable.id_card_button);
            } else {
                dpbUpdate.setEnabled(false);
                dpbUpdate.setBackgroundResource(R.drawable.login_button_false);
            }
        });

        // Labels and rule text arrive later in setScoreRuleView; until then the label list is
        // empty and nothing can be submitted.
        mPresenter.getScoreRule();

        LogUtils.d("URL" + uRl);

    }


    @Override
    @OnClick({R.id.dpbUpdate, R.id.dpbUpdate_img, R.id.cs_version, R.id.ll_score_rule})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dpbUpdate_img:
                // Opens the full-screen viewer on the single-image list at index 0, with download
                // into the "picture" path enabled.
                ImagePagerActivity.startActivity(UploadMaterialActivity.this, new PictureConfig.Builder()
                        .setListData(list)//图片集合
                        .setPosition(0)//图片下标
                        .setDownloadPath("picture")//图片下载地址
                        .needDownload(true)//是否有下载功能
                        .setPlacrHolder(R.mipmap.image_icon)//占位符
                        .build());
                break;
            case R.id.cs_version:
                startActivity(new Intent(UploadMaterialActivity.this, GatherActivity.class).putExtra("consult_type", "cs_version"));
                break;
            case R.id.dpbUpdate://提交 图片
                // Checks the label again on top of the button state; with no label it shows a
                // toast and sends nothing.
                if (TextUtils.isEmpty(picLabel)) {
                    ToastUtils.showShort("请选择分类");
                    return;
                }
                // The progress dialog is closed on any reply in
                // addPublicMaterialSuccess.
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.addPublicMaterial();
                break;
            // The icon is set from the old state before the flip, so an unticked box shows the
            // selected icon after the tap; the new state is saved at once and submit is
            // re-evaluated against the current label.
            case R.id.ivChecked:
                if (!isChecked) {
                    ivChecked.setImageResource(R.mipmap.icon_selected);
                } else {
                    ivChecked.setImageResource(R.mipmap.icon_unselected);
                }
                isChecked = !isChecked;
                SPUtils.getInstance().put("picture_right", isChecked);
                if (!TextUtils.isEmpty(picLabel) && isChecked) {
                    dpbUpdate.setEnabled(true);
                    dpbUpdate.setBackgroundResource(R.drawable.id_card_button);
                } else {
                    dpbUpdate.setEnabled(false);
                    dpbUpdate.setBackgroundResource(R.drawable.login_button_false);
                }
                break;
            case R.id.ll_score_rule:
                // Shows whatever rule text has arrived; before setScoreRuleView it is the empty
                // string, which createDialog renders as an empty title and score.
                createDialog(scoreRule);
                break;
        }
    }

    @Override
    public void addPublicMaterialSuccess(UploadMaterialBean.DataBean data) {
        // Any other message is shown; the screen stays open and posts no events.
        ProgressUtil.dis();
        // Only the exact lowercase message "success" counts as success.
        if (TextUtils.equals("success", data.getMessage())) {
            ToastUtils.showShort(R.string.machine_by);
            // The two events let other screens refresh scores and uploaded pictures; they are
            // posted before the delay, while this screen is still open.
            EventBus.getDefault().post(new FlushScoreEvent(true));
            EventBus.getDefault().post(new FlushUpPicEvent(true));
            // Finishes through save two seconds later, so the success toast is seen first; the
            // timer's value is ignored.
            new RxTimer().timer(2000L, aLong -> save(aLong));
        } else {
            ToastUtils.showShort(data.getMessage());
        }
    }

    private void save(long aLong) {
        finish();
    }

    @Override
    public String getImgName() {
        // Trimmed name field; it may be empty, since the name is not checked before submit.
        return mEname.getText().toString().trim();
    }

    @Override
    public String getImgUrl() {
        return uRl;
    }


    @Override
    public Integer getPicID() {
        // -1 when no label has been clicked.
        return picID;
    }

    @Override
    public void setScoreRuleView(ScoreRuleBean.DataBean bean) {
        // Label list and rule text come from one reply: getResultData feeds the flow list, and
        // getResultData2 holds the text for the dialog.
        labels = bean.getResultData();
        flowLabelAdapter.setLabels(labels);
        scoreRule = bean.getResultData2();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Warns at 25 characters or more but does not shorten the text itself.
        if (s.length() >= 25) {
            ToastUtils.showLong(R.string.maxLin_25);
        }
    }

    /**
     * Builds a title-less dialog with a transparent window from the multi-line rule text; outside
     * taps are disabled, so only the OK button closes it.
     */
    public void createDialog(String info) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_score_rule, null);
        TextView tv_rule_title = view.findViewById(R.id.tv_rule_title);
        AlignTextView tv_rule_info = view.findViewById(R.id.tv_rule_info);
        AlignTextView tv_rule_score = view.findViewById(R.id.tv_rule_score);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        // first line is the title, second the description, the rest the score items
        String[] prices = info.replace(" ", "").split("\\n");
        tv_rule_title.setText(prices[0]);
        tv_rule_info.setText(prices.length > 1 ? prices[1] : "");
        String str = "";
        // Lines from index 2 up to the one before last are joined with a full-width semicolon
        // after each, and the last line is appended bare; e.g. "T\nD\nA\nB" gives title T, info D
        // and score "A；B". With only two lines the last one is index 1, so the score repeats the
        // description; with one line it repeats the title.
        for (int i = 0; i < prices.length; i++) {
            if ((i == 0) || (i == 1)) {
            } else if (prices.length == i + 1) {
            } else {
                str = str + prices[i] + "；";
            }
            if (prices.length == i + 1) {
                str += prices[i];
            }
        }
        tv_rule_score.setText(str);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(view);
        tvOk.setOnClickListener(v -> dialog.dismiss());
    }

    private int dp2px(float dpValues) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues, getResources().getDisplayMetrics());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_material;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the custom toast when the screen is destroyed.
        BamToast.cancel();
    }
}
