/*
 * Shows a list of daily earnings. initView sets up the list with an adapter that has no rows and
 * asks the presenter for the data. The success callback then passes the multi-day rows to the
 * adapter. No refresh or paging is set up, so the data loads once per creation.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.IncomeYesterdayBean;
import com.solrirex.varysandroid.ui.mine.adapter.MineEarningsAdapter;
import com.solrirex.varysandroid.ui.mine.contract.MineEarningsContract;
import com.solrirex.varysandroid.ui.mine.presenter.MineEarningsPresenter;

/**
 * 我的收益：最近 30 天每天的账号收益。
 */
public class MineEarningsActivity extends BaseActivity<MineEarningsPresenter> implements MineEarningsContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.rvMineEarnings)
    RecyclerView rvMineEarnings;
    private MineEarningsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_earnings;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, "我的收益", false, 0);
        rvMineEarnings.setLayoutManager(new LinearLayoutManager(this));
        // Starts without rows; they arrive in getIncomeYesterdaySuccess.
        mAdapter = new MineEarningsAdapter(R.layout.mine_earnings_item, null);
        rvMineEarnings.setAdapter(mAdapter);
        // Must run after the adapter is attached, because the success callback writes to mAdapter.
        mPresenter.getIncomeYesterDay();
    }

    @Override
    public void getIncomeYesterdaySuccess(IncomeYesterdayBean.DataBean data) {
        // A null payload or result leaves the list unchanged, and no empty view is set.
        if (data != null && data.getResultData() != null) {
            mAdapter.setNewData(data.getResultData().getMultiDayData());
            // Set only after a response, never before the first one arrives.
            initEmptyView(mAdapter, rvMineEarnings);
        }
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
