/*
 * Shows a paged two-column staggered grid of images fetched by the presenter, with
 * pull-to-refresh, load-more and a back-to-top button. initView wires the injected adapter and
 * asks for the first page, and each reply arrives in welfareSuccess with a load type that is
 * handed to the base class's result handling. After every reply the URL list is rebuilt from all
 * adapter items, so a tap at adapter position n opens the picture viewer at image n.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.WelfareBean;
import com.solrirex.varysandroid.ui.mine.adapter.WelfareAdapter;
import com.solrirex.varysandroid.ui.mine.contract.WelfareContract;
import com.solrirex.varysandroid.ui.mine.presenter.WelfarePresenter;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WelfareActivity extends BaseActivity<WelfarePresenter> implements WelfareContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.welfareRecycler)
    RecyclerView welfareRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listTop)
    ImageView listTop;
    @Inject
    WelfareAdapter welfareAdapter;

    private List<WelfareBean.ResultsBean> imageList = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.welfare, false, 0);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the grid from moving items around to fill gaps while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        welfareRecycler.setLayoutManager(layoutManager);
        welfareRecycler.setAdapter(welfareAdapter);
        welfareAdapter.setOnLoadMoreListener(this);
        welfareAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown for the first request before any reply arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        RecyclerViewUtils.RecyclerViewOnScrollLister(welfareRecycler, listTop);
        mPresenter.welfare();
    }


    @Override
    public void welfareSuccess(List<WelfareBean.ResultsBean> welfareBeans, int loadType) {
        // A null list changes nothing and leaves the adapter, the URL list and the spinner as they
        // were.
        if (welfareBeans != null) {
            setLoadDataResult(welfareAdapter, mSwipeRefreshLayout, welfareBeans, loadType);
            // Rebuilt from the whole adapter, not just this page: after 10 items are appended to
            // 20, the list holds 30 URLs in adapter order.
            list.clear();
            for (int i = 0; i < welfareAdapter.getData().size(); i++) {
                list.add(((WelfareBean.ResultsBean) welfareAdapter.getItem(i)).getUrl());
            }
            // An empty page shows the empty view whatever the load type is.
            if (welfareBeans.size() == 0) {
                initEmptyView(welfareAdapter, welfareRecycler);
            }
            welfareAdapter.notifyDataSetChanged();
        }
    }


    @Override
    @OnClick({R.id.listTop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.listTop:
                // Scrolls back to the first item with animation.
                welfareRecycler.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WelfareBean.ResultsBean bean = (WelfareBean.ResultsBean) adapter.getItem(position);
        // Uses the shared URL list with the tapped position; the two line up because the list
        // mirrors adapter order.
        ImagePagerActivity.startActivity(WelfareActivity.this, new PictureConfig.Builder()
                .setListData(list)//图片集合
                .setPosition(position)//图片下标
                .setDownloadPath("picture")//图片下载地址
                .needDownload(true)//是否有下载功能
                .setPlacrHolder(R.mipmap.ic_image_loadfail)//占位符
                .build());
    }

    @Override
    public void showLoading() {
        // Loading and failure keep the swipe spinner in step with the base class's own handling.
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and load-more are both passed straight to the presenter.
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
