/*
 * Shows the state of a submitted identity verification. initView asks the presenter for the
 * submitted record. getSubmitRealNameInfoSuccess then fills in the submit time, a masked ID
 * number, a masked name and both card photos, colours the review status, and posts
 * FlushMyInfoEvent. Only a rejected record shows the reason and the uploadAgain button. That
 * button opens CertificationActivity and closes this screen.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.FlushMyInfoEvent;
import com.solrirex.varysandroid.bean.IdCaradBean;
import com.solrirex.varysandroid.ui.mine.contract.IdCardAuditContract;
import com.solrirex.varysandroid.ui.mine.presenter.IdCardAuditPresenter;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.IntentUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 名称：身份认证--审核
 */
public class IdCardAuditActivity extends BaseActivity<IdCardAuditPresenter> implements IdCardAuditContract.View,
        View.OnClickListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.ivFace)
    ImageView ivFace;
    @BindView(R.id.iv_national)
    ImageView ivNational;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.uploadAgain)
    Button uploadAgain;
    @BindView(R.id.tvRejectCause)
    TextView tvRejectCause;
 /**
  * Holds the review status from the last successful response; it is written only in
  * getSubmitRealNameInfoSuccess.
  */
 private    int state;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_card_audit;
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
        // The toolbar button is given no text resource and no listener here, unlike the help
        // screen.
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.certification, false, 0);

        mPresenter.getSubmitRealNameInfo();
    }


    @Override
    @OnClick({R.id.uploadAgain})
    public void onClick(View v) {
        // This method is reached through the @OnClick binding on uploadAgain.
        switch (v.getId()) {
            case R.id.uploadAgain:
                IntentUtil.get().goActivity(this, CertificationActivity.class);
                // finish() removes this screen, so leaving CertificationActivity does not return
                // to the old audit result.
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void getSubmitRealNameInfoSuccess(IdCaradBean.DataBean data) {
        // Only the message "success" updates the screen; any other message leaves every view as it
        // was.
        if (TextUtils.equals("success", data.getMessage())) {
            EventBus.getDefault().post(new FlushMyInfoEvent(true));
            state = data.getResultData().getReviewStatus();
            tvTime.setText(data.getResultData().getSubmitTime() + "");
            // The ID number keeps its first 4 characters and everything from index 16 on, with 16
            // asterisks between them. An 18-character number shows as 4 characters, 16 asterisks
            // and the last 2. substring(16) needs at least 16 characters.
            tvIdCard.setText(data.getResultData().getIdentityNum().substring(0, 4) + "****************" + data.getResultData().getIdentityNum().substring(16));
            // A null or empty name leaves tvName with its layout text.
            if (!TextUtils.isEmpty(data.getResultData().getRealName())) {
                // Show only the first character of the name, mask the rest
                int length = data.getResultData().getRealName().length();
                String firstChar = data.getResultData().getRealName().substring(0,1);
                String maskedName=firstChar;

                // For example, a 3-character name becomes its first character followed by "**". A
                // 1-character name is shown unmasked.
                if (length>1) {
                    String num="";
                    for (int i = 0; i < length-1; i++) {
                        num+="*";
                        }

                    maskedName=firstChar+num;
                }
                tvName.setText(maskedName);
            }

            ImageLoaderUtils.display(this, ivFace, data.getResultData().getCardFrontPhoto());
            ImageLoaderUtils.display(this, ivNational, data.getResultData().getCardReversePhoto());
            // Status 1 means under review, 2 means rejected (the reason and the re-upload button
            // are shown), and 3 means approved. Any other value leaves the status text and button
            // as laid out.
            if (data.getResultData().getReviewStatus() == 1) {
                tvState.setText("审核中");
                tvState.setTextColor(getResources().getColor(R.color.under_review));
                uploadAgain.setVisibility(View.GONE);
            } else if (data.getResultData().getReviewStatus() == 2) {
                tvRejectCause.setVisibility(View.VISIBLE);
                tvRejectCause.setText(data.getResultData().getRejectCause()+"");
                tvState.setText("审核未通过");
                tvState.setTextColor(getResources().getColor(R.color.audit_failed));
                uploadAgain.setVisibility(View.VISIBLE);
            } else if (data.getResultData().getReviewStatus() == 3) {
                tvState.setText("审核通过");
                tvState.setTextColor(getResources().getColor(R.color.approve));
                uploadAgain.setVisibility(View.GONE);
            }
        }
    }
}
