/*
 * Lists drafts in a pull-to-refresh list with paging and lets the user pick drafts for a batch
 * held by the hosting WxMassActivity. initView wires the adapter, the load-more and refresh
 * listeners, starts the first searchDraft and shows the spinner. Results arrive in
 * searchDraftSuccess, which marks the ids picked earlier before handing the page to
 * setLoadDataResult. The checked set keeps picked draft ids across refreshes and pages, and the
 * select handler caps picks using the host's confirm count. The error callback swaps the list for
 * the no-network view.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.SearchArticleBean;
import com.solrirex.varysandroid.bean.SearchDraftBean;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.ui.content.ui.ArticleDetailsActivity;
import com.solrirex.varysandroid.ui.issue.adapter.WxDraftsAdapter;
import com.solrirex.varysandroid.ui.issue.contract.MyIssueContract;
import com.solrirex.varysandroid.ui.issue.presenter.MyIssuePresenter;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class WxDraftsFragment extends BaseFragment<MyIssuePresenter> implements MyIssueContract.View, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.wxDraftsRecyclerView)
    RecyclerView wxDraftsRecyclerView;
    @BindView(R.id.listTop)
    ImageView listTop;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    @BindView(R.id.tv_hide)
    RelativeLayout tvHide;

    @Inject
    WxDraftsAdapter wxDraftsAdapter;
    /**
     * Ids of the drafts picked in this fragment. It is kept across reloads so a refreshed page
     * shows the same ticks, and because it is a set, toggling one id twice leaves it out.
     */
    private Set<Integer> checked = new HashSet<>();
    /**
     * Set to true when a refresh or a lazy load starts, and set back to false after each
     * successful load.
     */
    private Boolean isOnRefresh = false;

    public static WxDraftsFragment newInstance(int timeCategory, int page) {
        WxDraftsFragment fragment = new WxDraftsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        wxDraftsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        wxDraftsRecyclerView.setAdapter(wxDraftsAdapter);
        wxDraftsAdapter.setOnItemChildClickListener(this);
        wxDraftsAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mPresenter.searchDraft();
        // Shows the spinner right after the first request starts, so the first load looks like a
        // pull-to-refresh.
        mSwipeRefreshLayout.setRefreshing(true);
        RecyclerViewUtils.RecyclerViewOnScrollLister(wxDraftsRecyclerView, listTop);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wx_drafts_fragment;
    }

    @Override
    protected void lazyLoad() {
        isOnRefresh = true;
    }

    @OnClick({R.id.plusIssue, R.id.listTop})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.plusIssue:
                startActivity(new Intent(getActivity(), WxSendByActivity.class));
                break;
            case R.id.listTop: //到顶部
                wxDraftsRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void searchDraftSuccess(SearchDraftBean.DataBean dataBean, int loadType) {
        if (dataBean != null) {
            List<SearchDraftBean.DataBean.DraftSimpleFormListBean> draftSimpleFormList = dataBean.getDraftSimpleFormList();

            // For example, if ids 4 and 9 were picked and the new page holds 9 and 12, only the
            // item with id 9 is marked checked. Items are never unmarked in this loop.
            for (int i = 0; i < draftSimpleFormList.size(); i++) {
                SearchDraftBean.DataBean.DraftSimpleFormListBean draftSimpleFormListBean = draftSimpleFormList.get(i);
                Integer id = draftSimpleFormListBean.getId();
                boolean contains = checked.contains(id);
                if (contains) {
                    draftSimpleFormListBean.setChecked(true);
                }
            }

            // Marking must happen before this call, so the items reach the adapter already ticked;
            // loadType is passed on unchanged.
            setLoadDataResult(wxDraftsAdapter, mSwipeRefreshLayout, draftSimpleFormList, loadType);
            isOnRefresh = false;
            // An empty page shows the empty view whatever its loadType is.
            if (draftSimpleFormList.size() == 0) {
                initEmptyView(wxDraftsAdapter, wxDraftsRecyclerView);
            }
        }
    }

    @Override
    public void searchArticleSuccess(SearchArticleBean.DataBean dataBean, int loadType) {

    }

    @Override
    public void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean dataBean) {

    }

    /**
     * Hides the header row and the list and shows the no-network layout. Nothing in this class
     * shows the list again.
     */
    @Override
    public void OnError() {
        WxMassActivity wxMassActivity = (WxMassActivity) getActivity();
        tvHide.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Keeps the swipe spinner in step with the base class's loading state.
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.myIssueImg: //图标
            case R.id.myIssueTitle:  //标题
                SearchDraftBean.DataBean.DraftSimpleFormListBean draftItemBean = (SearchDraftBean.DataBean.DraftSimpleFormListBean) adapter.getItem(position);
                // Drafts opened from here always carry "Local" as the "consult_type" extra.
                startActivity(new Intent(getActivity(), ArticleDetailsActivity.class).putExtra("id", draftItemBean.getId()).putExtra("title", draftItemBean.getTitle()).putExtra("consult_type", "Local"));
                break;
            case R.id.myIssueSelect:
                // Writes tracking code 10073 before the limit is checked, so it is recorded even
                // when the tap is rejected.
                BuryPointUtil.writeTextToFile("10073");
                SearchDraftBean.DataBean.DraftSimpleFormListBean items = (SearchDraftBean.DataBean.DraftSimpleFormListBean) adapter.getItem(position);
                WxMassActivity wxMassActivity = (WxMassActivity) getActivity();
                // The limit counts the host's confirm list, not this fragment's set. With exactly
                // 8 confirmed, tapping a picked draft still unpicks it, while tapping an unpicked
                // one shows the toast and returns. With more than 8, every tap is rejected.
                if (wxMassActivity.getWxConfirmSize() >= 8) {
                    if (wxMassActivity.getWxConfirmSize() == 8 && checked.contains(items.getId())) {
                        // 已满 8 篇时仍允许取消已选中的一篇
                    } else {
                        ToastUtils.showLong("最多选择八遍文章");
                        return;
                    }
                }
                if (checked.contains(items.getId())) {
                    checked.remove(items.getId());
                } else {
                    checked.add(items.getId());
                }
                // Tells the adapter to flip the tick at this position to match the set toggled
                // above; this fragment does not change the host's count itself.
                wxDraftsAdapter.setWritingChecked(position);
                break;

        }
    }

    /**
     * Sets isOnRefresh, then asks the presenter to reload the drafts.
     */
    @Override
    public void onRefresh() {
        isOnRefresh = true;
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
}
