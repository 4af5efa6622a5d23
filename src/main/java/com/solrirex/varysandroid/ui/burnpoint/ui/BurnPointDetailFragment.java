/*
 * Supplies the layout resource for a detail screen and, once its view exists, gives the bound
 * RecyclerView a vertical list layout.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;

/**
 * 爆点详情的列表页，只有一个竖向列表；没有页面添加它。
 */
public class BurnPointDetailFragment extends BaseFragment {
    @BindView(R.id.rvMineEarnings)
    RecyclerView rvMineEarnings;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_burn_point_detail;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View view) {
        // LinearLayoutManager is vertical by default, so rows stack from top to bottom; no adapter
        // is attached in this class.
        rvMineEarnings.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
