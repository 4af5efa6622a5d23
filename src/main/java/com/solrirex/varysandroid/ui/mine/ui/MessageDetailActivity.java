/*
 * Shows one message, with image, title, time and content taken from intent extras, in a screen
 * whose toolbar is set up through the base class. The "consult_type" extra chooses how the message
 * is shown: "PLAT" shows the time text and loads the logo URL as a circular image, and "INFORM"
 * formats a millisecond time and shows a fixed image. Any other value, including a missing extra,
 * leaves the views as the layout defines them.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.tvMessageDetailImg)
    ImageView tvMessageDetailImg;
    @BindView(R.id.tvMessageDetailTitle)
    TextView tvMessageDetailTitle;
    @BindView(R.id.tvMessageDetailTime)
    TextView tvMessageDetailTime;
    @BindView(R.id.tvMessageDetailContent)
    TextView tvMessageDetailContent;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        String consult_type = getIntent().getStringExtra("consult_type");
        String logourl = getIntent().getStringExtra("logoURl");
        // "Time" is read here as a String; the INFORM branch reads the same key as a long. A
        // Bundle returns null for a string read of a long value and the default for a long read of
        // a string value, so only the read that matches the sender's type gives a value.
        String time = getIntent().getStringExtra("Time");
        String title = getIntent().getStringExtra("Name");
        String content = getIntent().getStringExtra("Content");
        // TextUtils.equals treats a null consult_type as unequal, so a missing extra takes neither
        // branch.
        if (TextUtils.equals("PLAT", consult_type)) {
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.platform_message, false, 0);
            tvMessageDetailTitle.setText(title);
            tvMessageDetailTime.setText(time);
            tvMessageDetailContent.setText(content);
            ImageLoaderUtils.displayCircularImage(this, tvMessageDetailImg, logourl);
        } else if (TextUtils.equals("INFORM", consult_type)) {

            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.message_121, false, 0);

            // Defaults to -1 when the extra is absent or not a long, and that value is formatted
            // like any other time.
            long timeMillis = getIntent().getLongExtra("Time", -1);
            tvMessageDetailTitle.setText(title);
            // The pattern gives year-month-day plus 24-hour hours and minutes, formatted in the
            // device's default time zone.
            tvMessageDetailTime.setText(TimeUtils.millis2String(timeMillis, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)));
            tvMessageDetailContent.setText(content);
            // The logo URL extra is not used in this branch; a fixed drawable is set as the
            // background instead.
            tvMessageDetailImg.setBackgroundResource(R.mipmap.inform_121);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }


}
