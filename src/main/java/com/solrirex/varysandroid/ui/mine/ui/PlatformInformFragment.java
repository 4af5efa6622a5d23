/*
 * Shows platform notifications in a vertical list with pull-to-refresh and load-more, and both go
 * to the presenter. The base class calls lazyLoad to fetch the first page, and
 * getPlatNoticeSuccess hands each page to the adapter through setLoadDataResult. Tapping a notice
 * opens MessageDetailActivity with the notice's fields as extras. A network error swaps the list
 * for a no-network layout, and visibility changes are reported to MobclickAgent as page start and
 * page end.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.GetPlatNoticeBean;
import com.solrirex.varysandroid.ui.mine.adapter.PlatformAdapter;
import com.solrirex.varysandroid.ui.mine.contract.PlatformContract;
import com.solrirex.varysandroid.ui.mine.presenter.PlatformPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

/**
 * 平台通知
 */

public class PlatformInformFragment extends BaseFragment<PlatformPresenter>
        implements PlatformContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    PlatformAdapter platformAdapter;
    @BindView(R.id.platformRecyclerView)
    RecyclerView platformRecyclerView;
    @BindView(R.id.messageFoot)
    View messageFoot;
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    @BindView(R.id.platformLayout)
    LinearLayout platformLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.platform_inform_fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }


    @Override
    protected void initView(View view) {
        platformRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        platformRecyclerView.setAdapter(platformAdapter);
        platformAdapter.setOnItemClickListener(this);
        platformAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner shows from setup until the first load result or failure stops it.
        mSwipeRefreshLayout.setRefreshing(true);
    }


    @Override
    protected void lazyLoad() {
        // The first fetch runs here rather than in initView, so it happens when the base class
        // decides to load.
        mPresenter.getPlatNotice();
    }

    /**
     * Packs timeCategory, and the type under the key "mPage", into the arguments bundle.
     */
    public static PlatformInformFragment newInstance(int timeCategory, int type) {
        PlatformInformFragment fragment = new PlatformInformFragment();
        Bundle args = new Bundle();
        args.putInt("timeCategory",timeCategory);
        args.putInt("mPage", type);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void getPlatNoticeSuccess(GetPlatNoticeBean.DataBean data, int loadType) {
        // A null data object leaves the list unchanged. A null notification list is still passed
        // to setLoadDataResult but skips the empty view, which needs a non-null empty list.
        if (data!= null){
            List<GetPlatNoticeBean.DataBean.NotificationBean> notification = data.getNotification();
            setLoadDataResult(platformAdapter, mSwipeRefreshLayout, notification, loadType);
            if (notification != null && notification.size() == 0) {
                initEmptyView(platformAdapter, platformRecyclerView);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the logo URL, notice time, platform name and content as extras, plus consult_type
        // "PLAT", to MessageDetailActivity.
        GetPlatNoticeBean.DataBean.NotificationBean notificationBean = (GetPlatNoticeBean.DataBean.NotificationBean) adapter.getItem(position);
        startActivity(new Intent(getActivity(), MessageDetailActivity.class)
                .putExtra("logoURl",notificationBean.getLogoUrl())
                .putExtra("Time",notificationBean.getNoticeTime())
                .putExtra("Name",notificationBean.getPlatfromName())
                .putExtra("Content",notificationBean.getContect())
                .putExtra("consult_type", "PLAT"));

    }

    @Override
    public void OnError() {
        // The list is hidden and the no-network layout is shown in its place.
        super.OnError();
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Keeps the spinner in step with the base loading and failure states.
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
        // Pull-to-refresh and the adapter's load-more callback both defer to the presenter.
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Uses the fragment's simple class name as the page name, so each start and end report is
     * paired by that name whenever the visibility hint changes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }
}
