/*
 * Shows short-video items in a three-column grid, with pull-to-refresh, load-more and a
 * tap-to-retry page state. The injected presenter does all fetching: lazyLoad asks for the first
 * page, and onRefresh and onLoadMoreRequested ask for more. Results come back through
 * getTeletextListSuccess, which updates manageSimpleFormList and hands the new page to the base
 * class's setLoadDataResult. manageSimpleFormList is shared with onItemClick, which sends the
 * whole list, the tapped position and the item id to ShortVideoDetailsActivity.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.ui.content.adapter.ShortVideoAdapter;
import com.solrirex.varysandroid.ui.content.contract.ShortVideoContract;
import com.solrirex.varysandroid.ui.content.presenter.ShortVideoPresenter;
import com.ljb.page.PageState;
import com.ljb.page.PageStateLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is its own refresh, load-more and item-click listener, and initView registers it
 * for all three.
 */
public class ShortVideoFragment extends BaseFragment<ShortVideoPresenter> implements ShortVideoContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds every item loaded so far, in adapter order, so that onItemClick can index it with the
     * same position the adapter reports.
     */
    private List<ContentManager.DataBean.ManageSimpleFormListBean> manageSimpleFormList=new ArrayList<>();
    /**
     * Supplied by ShortVideoFragment_MembersInjector rather than built here, so it is null until
     * initInjector has run.
     */
    @Inject
    ShortVideoAdapter shortVideoAdapter;
    @BindView(R.id.shortVideoRecycle)
    RecyclerView shortVideoRecycle;

    @Override
    protected void initInjector() {
        // Fills mPresenter and shortVideoAdapter, which lazyLoad, initView and the listeners all
        // depend on.
        mFragmentComponent.inject(this);

    }

    /**
     * The values are stored in the arguments Bundle, which Android keeps when it re-creates the
     * fragment, unlike constructor parameters.
     */
    public static ShortVideoFragment newInstance(int timeCategory, int page) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.short_video_fragment;
    }

    @Override
    protected void lazyLoad() {
        // Starts the first fetch. The result arrives later through getTeletextListSuccess or the
        // failure callbacks.
        mPresenter.getTeletextList();
    }

    @Override
    protected void initView(View view) {

        shortVideoRecycle.setLayoutManager(new GridLayoutManager(getContext(),3));
        shortVideoRecycle.setAdapter(shortVideoAdapter);

        shortVideoAdapter.setOnItemClickListener(this);
        shortVideoAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner shows from the start and stays on until a result or showFaild turns it off.
        mSwipeRefreshLayout.setRefreshing(true);

        //点击页面重新加载
        clickPageLayout();

    }
    /**
     * Called by the presenter when a page arrives. A null bean is ignored, leaving the list and
     * the page state unchanged.
     */
    @Override
    public void getTeletextListSuccess(ContentManager.DataBean bean,int loadType) {
        if (bean != null){
            // A refresh replaces the list, and a load-more appends to it. For example, 18 items
            // followed by a load-more of 9 gives 27 items.
            if (loadType==LoadType.TYPE_REFRESH_SUCCESS){
                this.manageSimpleFormList.clear();
            }
            this.manageSimpleFormList.addAll(bean.getManageSimpleFormList());
            if (this.manageSimpleFormList != null) {
                layoutPage.setPage(PageState.STATE_SUCCESS);
               // Receives only this page's items and the load type, not the accumulated list.
               setLoadDataResult(shortVideoAdapter, mSwipeRefreshLayout, bean.getManageSimpleFormList(), loadType);
                // Tests the accumulated list, so an empty load-more after earlier pages keeps the
                // items already shown. An empty first refresh shows the empty view.
                if (this.manageSimpleFormList.size() == 0) {
                    initEmptyView(shortVideoAdapter, shortVideoRecycle);
                }
            }

        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the whole list by casting it to Serializable, which holds because the field is an
        // ArrayList. The id comes from the adapter's item at the same position.
        startActivity(new Intent(getActivity(), ShortVideoDetailsActivity.class)
                .putExtra("list", (Serializable) manageSimpleFormList)
                .putExtra("playPosition",position)
                .putExtra("id",((ContentManager.DataBean.ManageSimpleFormListBean)adapter.getItem(position)).getId()));
    }

    @BindView(R.id.layout_page)
    PageStateLayout layoutPage;
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;

    /**
     * 点击页面重新加载
     */
    private void clickPageLayout() {
        // Tapping the page retries only when the network is connected. Otherwise it shows a toast
        // and leaves the page as it is.
        layoutPage.setOnClickListener((view) -> {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showLong(R.string.internet_has_deserted);
            } else {
                no_network_view.setVisibility(View.GONE);
                onRefresh();
            }
        });
    }
    /**
     * Sets the error state, which the tap handler from clickPageLayout can later retry from.
     */
    @Override
    public void OnError() {
        layoutPage.setPage(PageState.STATE_ERROR);
    }
    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the swipe spinner in step with the base class's loading indicator.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String s) {
        super.showFaild(s);
        // Stops the spinner on failure so it does not keep spinning after a failed refresh or
        // load-more.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Used both by pull-to-refresh and by the retry tap. The presenter's reply arrives through
        // getTeletextListSuccess.
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public String Status() {
      return "3";
    }
    @Override
    public int getStatus() {
        return 1;
    }
}
