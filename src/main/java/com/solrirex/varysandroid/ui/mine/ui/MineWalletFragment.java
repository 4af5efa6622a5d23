/*
 * Pages through the user's wallet records with a SmartRefreshLayout, PAGE_SIZE rows per request.
 * The first lazy load and pull-to-refresh request page 1, and load-more requests the page after
 * the last one shown. load stores the requested page in mLoadingPage. The success callback copies
 * it into mPage, replaces the rows on page 1 and appends them otherwise. Both success and failure
 * stop the refresh and load-more animations.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.FlowingListForUserBean;
import com.solrirex.varysandroid.ui.mine.adapter.MineWalletAdapter;
import com.solrirex.varysandroid.ui.mine.contract.MineWalletFragmentContract;
import com.solrirex.varysandroid.ui.mine.presenter.MineWalletFragmentPresenter;
import com.solrirex.varysandroid.view.CustomFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 钱包流水的一页：按参数 "tradeType" 过滤（空为全部），下拉刷新、上拉加载下一页。
 */
public class MineWalletFragment extends BaseFragment<MineWalletFragmentPresenter> implements MineWalletFragmentContract.View {
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.rvMineWallet)
    RecyclerView rvMineWallet;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.custom_footer)
    CustomFooter customFooter;
    private MineWalletAdapter mAdapter;
    /**
     * 已显示到第几页；mLoadingPage 是正在请求的页
     */
    private int mPage = 1;
    private int mLoadingPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_wallet;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        rvMineWallet.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MineWalletAdapter(R.layout.mine_wallet_item, null);
        rvMineWallet.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refresh -> load(1));
        // mPage is read at pull time, so a failed load retries the same page. Example: with mPage
        // at 2, a failed request for page 3 leaves mPage at 2, and the next pull asks for page 3
        // again.
        refreshLayout.setOnLoadMoreListener(refresh -> load(mPage + 1));
    }

    @Override
    protected void lazyLoad() {
        load(1);
    }

    private void load(int page) {
        mLoadingPage = page;
        mPresenter.getFlowingListForUser(page, PAGE_SIZE);
    }

    @Override
    public void getFlowingListForUserSuccess(FlowingListForUserBean.DataBean data) {
        // Both are ended whichever gesture started the request, because the callback cannot tell
        // which one it was.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On a null payload, mPage and the no-more state stay as they were.
        if (data == null || data.getResultData() == null) {
            return;
        }
        List<FlowingListForUserBean.DataBean.ResultDataBean.FlowingListBean> list = data.getResultData().getFlowingList();
        mPage = mLoadingPage;
        // Page 1 replaces the rows, so pull-to-refresh drops all the pages loaded earlier.
        if (mPage == 1) {
            mAdapter.setNewData(list);
            initEmptyView(mAdapter, rvMineWallet);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // 不足一页说明没有更多了
        boolean noMore = list == null || list.size() < PAGE_SIZE;
        // Example: 20 rows keeps load-more on, while 7 rows or a null list turns it off. The next
        // response, such as a page-1 refresh, decides again.
        refreshLayout.setNoMoreData(noMore);
        customFooter.setText(noMore ? "没有更多了" : "上拉加载更多");
    }

    @Override
    public String getTradeType() {
        // Read from the fragment arguments on every call, not cached.
        return getArguments().getString("tradeType");
    }

    @Override
    public void showFaild(String errorMsg) {
        // mPage is left unchanged here, so the next load-more asks for the same page again.
        super.showFaild(errorMsg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
