/*
 * Screen with a toolbar button that opens a rejection dialog and an issue view that shows a long
 * toast. Clicks from both views reach the same onClick. The toolbar button gets its listener in
 * initView, and the issue view gets its listener through the ButterKnife binding. The switch on
 * the view id then picks the action.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;

public class SelectVideoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_video;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.select_straw, true, R.string.reject);
        mRegiste.setOnClickListener(this);
    }


    @Override
    @OnClick(R.id.select_Issue)
    public void onClick(View view) {
        // Ids other than these two fall through with no action.
        switch (view.getId()) {
            case R.id.bt_sub:
                reject();
                break;
            case R.id.select_Issue:
                ToastUtils.showLong(R.string.title_issue);
                break;
        }
    }

    private void reject() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog stays open when the user touches outside it.
        dialog.setCanceledOnTouchOutside(false);
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // setView places it inside the dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.reject_layout, null);
        // With a transparent window background, only the inflated layout is visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setView(view);
        dialog.show();
    }
}
