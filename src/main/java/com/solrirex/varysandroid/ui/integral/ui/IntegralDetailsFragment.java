/*
 * Lists one filtered page of point transactions with pull-to-refresh and load-more. initView reads
 * the tab position that MPagerAdapter stored in the arguments and requests the matching history:
 * position 0 passes "", 1 passes "0", 2 passes "1". Refresh and load-more go to the presenter's
 * refresh and loadMore, and results come back through transactionHistorySuccess, which passes
 * non-empty lists on with their loadType. setUserVisibleHint reports page start and end to
 * MobclickAgent.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.TransactionHistoryBean;
import com.solrirex.varysandroid.ui.integral.adapter.IntegralDetailsAdapter;
import com.solrirex.varysandroid.ui.integral.contract.IntegralDetailsContract;
import com.solrirex.varysandroid.ui.integral.presenter.IntegralDetailsPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

/**
 * Desc    :积分明细子页
 */
public class IntegralDetailsFragment extends BaseFragment<IntegralDetailsPresenter> implements IntegralDetailsContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.integralDetailsRecycler)
    RecyclerView integralDetailsRecycler;
    @Inject
    IntegralDetailsAdapter integralDetailsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.integral_details_fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // getArguments() is null unless the fragment came through MPagerAdapter.getItem, and this
        // line would then throw.
        int position = getArguments().getInt("position");

        integralDetailsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        integralDetailsRecycler.setAdapter(integralDetailsAdapter);
        integralDetailsAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner starts before the first request; transactionHistorySuccess or showFaild
        // turns it off.
        mSwipeRefreshLayout.setRefreshing(true);

        // A position outside 0 to 2 sends no request, so the spinner keeps running.
        if(position==0){
            mPresenter.transactionHistory("");
        }else if(position==1){
            mPresenter.transactionHistory(String.valueOf(0));
        }else if(position==2){
            mPresenter.transactionHistory(String.valueOf(1));
        }
    }
    @Override
    public void transactionHistorySuccess(TransactionHistoryBean.DataBean dataBean, int loadType) {
        // A null dataBean changes nothing, so the spinner stays on.
        if(dataBean!=null){
            mSwipeRefreshLayout.setRefreshing(false);
            List<TransactionHistoryBean.DataBean.ResultDataBean.ListBean> listBean=dataBean.getResultData().getList();
            // An empty list shows the empty view whatever loadType is, including on a load-more
            // page.
            if(listBean!=null && listBean.size()>0){
                setLoadDataResult(integralDetailsAdapter, mSwipeRefreshLayout,listBean,loadType);
            }else {
                initEmptyView(integralDetailsAdapter,integralDetailsRecycler);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Both go through the presenter, which answers through transactionHistorySuccess with its
        // own loadType.
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Under a ViewPager this runs as tabs change, so each visible tab counts as a page under
        // the class's simple name, shared by all three tabs.
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }
}
