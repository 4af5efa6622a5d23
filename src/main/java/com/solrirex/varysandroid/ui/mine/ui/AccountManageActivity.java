/*
 * Shows the list of accounts the presenter returns and opens a detail screen for the tapped row.
 * initView sets up the toolbar, a vertical list backed by the injected adapter and this activity
 * as the row click listener, and only then asks the presenter for data. The presenter answers
 * through platformManageSuccess, which either fills the adapter or shows an empty view. A tap
 * reads the row's item and starts AccountSituationActivity with that item's id under the "id"
 * extra.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.McnAccountBean;
import com.solrirex.varysandroid.ui.mine.adapter.AccountManageAdapter;
import com.solrirex.varysandroid.ui.mine.contract.AccountManageContract;
import com.solrirex.varysandroid.ui.mine.presenter.AccountManagePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * <d> 账号管理
 */
public class AccountManageActivity extends BaseActivity<AccountManagePresenter> implements AccountManageContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tvTunesRecyclerView)
    RecyclerView tvTunesRecyclerView;
    /**
     * Filled by mActivityComponent.inject in initInjector; initView uses it, so injection has to
     * have run by then.
     */
    @Inject
    AccountManageAdapter aManageAdapter;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.platform_manage, false, 0);
        tvTunesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tvTunesRecyclerView.setAdapter(aManageAdapter);
        // The listener is attached before any rows exist, so rows added later by
        // platformManageSuccess respond to taps straight away.
        aManageAdapter.setOnItemClickListener(this);
        // The request is sent last, after the adapter is attached, so its result always lands in
        // an adapter that is already on screen.
        mPresenter.platformManage();
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void platformManageSuccess(McnAccountBean.DataBean dataBean) {
        // A null body returns without touching the adapter: the list keeps its old rows and no
        // empty view is shown.
        if (dataBean != null) {
            List<McnAccountBean.DataBean.McnSimpleFormListBean> data = dataBean.getMcnSimpleFormList();
            // A null list and a list of size 0 both take the empty-view branch; a list of 3
            // entries replaces the adapter's data with those 3 rows.
            if (data != null && data.size() > 0) {
                aManageAdapter.setNewData(data);
            } else {
                initEmptyView(aManageAdapter,tvTunesRecyclerView);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    /**
     * *@tempTag: 跳转页面
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter only holds the list passed to setNewData, so the item at a tapped position
        // is a McnSimpleFormListBean and the cast holds.
        McnAccountBean.DataBean.McnSimpleFormListBean item = (McnAccountBean.DataBean.McnSimpleFormListBean) adapter.getItem(position);
        startActivity(new Intent(this, AccountSituationActivity.class).putExtra("id",item.getId()));
    }
}
