/*
 * Shows a paged list of articles from the presenter, with pull-to-refresh and load-more, and lets
 * the user pick articles for the host WxMassActivity. initView wires the adapter and listeners,
 * requests the first page and turns on the spinner. The presenter answers through
 * searchArticleSuccess, OnError, showLoading and showFaild. Picked article ids live in the checked
 * set, so pages reloaded by refresh or load-more get their checked flag back before they reach the
 * adapter. The select control casts the host to WxMassActivity to read the current selection
 * count.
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
import com.solrirex.varysandroid.ui.issue.adapter.MyIssueAdapter;
import com.solrirex.varysandroid.ui.issue.contract.MyIssueContract;
import com.solrirex.varysandroid.ui.issue.presenter.MyIssuePresenter;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MyIssueFragment extends BaseFragment<MyIssuePresenter>
                                implements MyIssueContract.View, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by mFragmentComponent.inject in initInjector; initView dereferences it, so injection
     * has to happen before the view is set up.
     */
    @Inject
    MyIssueAdapter myIssueAdapter;
    @BindView(R.id.myIssueRecyclerView)
    RecyclerView myIssueRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    //暂无网模块
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    @BindView(R.id.listTop)
    ImageView listTop;
    /**
     * Hidden together with the refresh layout when OnError shows the no-network block.
     */
    @BindView(R.id.tv_hide)
    RelativeLayout tvHide;
    //已选中的item
    private Set<Integer> checked = new HashSet<>();

    //是否刷新
    private Boolean isOnRefresh = false;

    /**
     * Stores both values in the arguments bundle under the keys "timeCategory" and "mPage", so any
     * code that reads them must use the same spelling.
     */
    public static MyIssueFragment newInstance(int timeCategory, int mPage) {
        MyIssueFragment myIssueFragment = new MyIssueFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", mPage);
        myIssueFragment.setArguments(bundle);
        return myIssueFragment;
    }

    @Override
    protected void initInjector() {
        // Sets both mPresenter and myIssueAdapter through MyIssueFragment_MembersInjector.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_issue_fragment;
    }

    @Override
    protected void initView(View view) {
        myIssueRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myIssueRecyclerView.setAdapter(myIssueAdapter);
        myIssueAdapter.setOnItemChildClickListener(this);
        myIssueAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first page is requested here and not in lazyLoad, so the list starts loading as soon
        // as the view exists.
        mPresenter.searchArticle();
        mSwipeRefreshLayout.setRefreshing(true);
        //RecyclerView的滑动监听事件
        RecyclerViewUtils.RecyclerViewOnScrollLister(myIssueRecyclerView, listTop);
    }

    @Override
    protected void lazyLoad() {
        // Only marks a refresh as pending; it issues no request of its own.
        isOnRefresh = true;
    }

    @OnClick({R.id.listTop, R.id.plusIssue})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.listTop:
                myIssueRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.plusIssue:
                startActivity(new Intent(getActivity(), WxSendByActivity.class));
                break;
        }
    }

    @Override
    public void searchArticleSuccess(SearchArticleBean.DataBean data, int loadType) {
        // A null payload changes neither the list nor the spinner.
        if (data != null) {
            List<SearchArticleBean.DataBean.ArticleSimpleFormListBean> articleSimpleFormListBeans = data.getArticleSimpleFormList();
            // Restores selection across reloads. For example, if ids 5 and 9 are in checked and
            // this page holds id 9, that bean is marked checked before display. Ids not in the set
            // keep whatever flag the bean already had.
            for (int i = 0; i < articleSimpleFormListBeans.size(); i++) {
                SearchArticleBean.DataBean.ArticleSimpleFormListBean articleSimpleFormListBean = articleSimpleFormListBeans.get(i);
                int articleId = articleSimpleFormListBean.getId();
                if (checked.contains(articleId)) {
                    articleSimpleFormListBean.setChecked(true);
                }
            }
            setLoadDataResult(myIssueAdapter, mSwipeRefreshLayout, articleSimpleFormListBeans, loadType);
            isOnRefresh = false;
            // The empty view is installed after the load result is applied, so an empty page ends
            // with the placeholder showing.
            if (articleSimpleFormListBeans.size() == 0) {
                initEmptyView(myIssueAdapter, myIssueRecyclerView);
            }
        }
    }

    @Override
    public void searchDraftSuccess(SearchDraftBean.DataBean data, int loadType) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.myIssueImg:
            case R.id.myIssueTitle:
                // The image and the title open the same details screen, passing the article's id
                // and title and the fixed consult_type "GRAPH".
                SearchArticleBean.DataBean.ArticleSimpleFormListBean articleSimpleFormListBean = (SearchArticleBean.DataBean.ArticleSimpleFormListBean)
                        adapter.getItem(position);
                startActivity(new Intent(getActivity(), ArticleDetailsActivity.class)
                        .putExtra("id", articleSimpleFormListBean.getId())
                        .putExtra("title", articleSimpleFormListBean.getTitle())
                        .putExtra("consult_type", "GRAPH"));
                break;
            case R.id.myIssueSelect:
                // Logged before the limit check, so the event is recorded even when the tap is
                // refused.
                BuryPointUtil.writeTextToFile("10072");
                SearchArticleBean.DataBean.ArticleSimpleFormListBean item = (SearchArticleBean.DataBean.ArticleSimpleFormListBean) adapter.getItem(position);
                WxMassActivity activity = (WxMassActivity) getActivity();
                // The limit depends on the host's count. Below 8, the tap toggles freely. At
                // exactly 8, only an id that is already checked can be removed. Above 8, every tap
                // is refused with a toast.
                if (activity.getWxConfirmSize() >= 8) {
                    if (activity.getWxConfirmSize() == 8) {
                        // At the limit only an already selected item may be toggled off
                        if (checked.contains(item.getId())) {
                            checked.remove(item.getId());
                            // Keeps the adapter row in step with the set after the removal.
                            myIssueAdapter.setWritingChecked(position);
                        } else {
                            ToastUtils.showLong("最多选择八遍文章");
                        }
                    } else {
                        ToastUtils.showLong("最多选择八遍文章");
                    }
                } else {
                    if (checked.contains(item.getId())) {
                        checked.remove(item.getId());
                    } else {
                        checked.add(item.getId());
                    }
                    myIssueAdapter.setWritingChecked(position);
                }
                break;
        }
    }

    @Override
    public void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean data) {


    }

    @Override
    public void OnError() {
        WxMassActivity activity = (WxMassActivity) getActivity();
        // Swaps the list area for the no-network block; nothing in this class switches it back.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        tvHide.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the pull-to-refresh spinner in step with the base loading state.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        // Stops the spinner so a failed load does not leave it spinning.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The flag is cleared again in searchArticleSuccess once the refreshed page arrives.
        isOnRefresh = true;
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging is left to the presenter, which reports the next page through
        // searchArticleSuccess with its loadType.
        mPresenter.loadMore();
    }
}
