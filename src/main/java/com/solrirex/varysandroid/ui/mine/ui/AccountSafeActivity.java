/*
 * Account security screen with a change-password row and a certification row. launcher starts it
 * from any Activity. initView sets the toolbar title from a string literal and sends
 * change-password taps to RegisterActivity with an "mFlag" of "PASSWORD" and a title extra. The
 * certification row is made visible only when the stored int "id_card" is 3, and a tap on it opens
 * IdCardAuditActivity.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.main.ui.RegisterActivity;
import com.solrirex.varysandroid.utils.IntentUtil;

public class AccountSafeActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_change_pwd)
    TextView mTVChangePwd;
    @BindView(R.id.tvCertification)
    TextView tvCertification;

    /**
     * Callers only pass their Activity; this method builds the Intent and starts the screen
     * without extras.
     */
    public static void launcher(Activity activity) {
        Intent intent = new Intent(activity, AccountSafeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, "账户安全", false, 0);
        mTVChangePwd.setOnClickListener(view -> {
            Intent intent = new Intent(AccountSafeActivity.this, RegisterActivity.class);
            // RegisterActivity reads these extras by key, so the key names "mFlag" and "title"
            // have to match what it expects.
            intent.putExtra("mFlag", "PASSWORD");
            intent.putExtra("title", "更改密码");
            startActivity(intent);
        });
        // This only turns visibility on; for any other value the row keeps the visibility set in
        // the layout. The click listener below is attached in both cases.
        if(SPUtils.getInstance().getInt("id_card")==3){
            tvCertification.setVisibility(View.VISIBLE);
        }
        tvCertification.setOnClickListener(view -> IntentUtil.get().goActivity(this, IdCardAuditActivity.class));
    }

    @Override
    protected void initInjector() {

    }
}
