/*
 * Shows one page of hot articles in a pull-to-refresh list with load-more paging, backed by
 * HotArticleListPresenter. initView wires the RecyclerView, adapter and listeners and registers
 * for EventBus. lazyLoad then shows a progress dialog and requests the list for the "id" argument.
 * The presenter answers through articleListSuccess, showLoading and showFaild, while swipe and
 * scroll-to-end go to its refresh and loadMore. A tapped row writes a tracking code chosen by "id"
 * and opens HotArticleDetailsActivity with the current taskID, which starts from the arguments and
 * is replaced by each ChangeBtnEvent.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.ChangeBtnEvent;
import com.solrirex.varysandroid.bean.PlatFromHotArticleBean;
import com.solrirex.varysandroid.ui.home.adapter.HotArticleListAdapter;
import com.solrirex.varysandroid.ui.home.contract.HotArticleListContract;
import com.solrirex.varysandroid.ui.home.presenter.HotArticleListPresenter;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热点文章列表
 */
public class HotArticleListFragment extends BaseFragment<HotArticleListPresenter> implements HotArticleListContract.View,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.HotArticleRecycler)
    RecyclerView HotArticleRecycler;
    /**
     * Supplied by initInjector; it must be set before initView attaches it to the RecyclerView.
     */
    @Inject
    HotArticleListAdapter articleListAdapter;
    /**
     * Read from the arguments in lazyLoad, overwritten by changeBtn, and forwarded with each
     * opened article.
     */
    private int taskID;
    private boolean flag;

    @Override
    protected void initInjector() {
        // Fills mPresenter and articleListAdapter from the fragment component.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void lazyLoad() {
        ProgressUtil.show(getChildFragmentManager());
        // A missing "id" argument falls back to -1 and is sent to the presenter as the string
        // "-1".
        mPresenter.articleList(String.valueOf(getArguments().getInt("id",-1)));
        // Bundle.getInt without a default returns 0, so taskID is 0 when the argument is absent.
        taskID = getArguments().getInt("taskID");
        Log.d("msgI11111", getArguments().getInt("id")+"");
    }

    /**
     * Creates the fragment with timeCategory and mPage stored in its arguments bundle under those
     * key names.
     */
    public static HotArticleListFragment newInstance(int timeCategory, int mPage) {

        Bundle args = new Bundle();
        args.putInt("timeCategory", timeCategory);
        args.putInt("mPage",mPage);
        HotArticleListFragment fragment = new HotArticleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hot_article_list_fragment;
    }

    @Override
    protected void initView(View view) {
        // Guarded so a repeated call does not register the same subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        HotArticleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        HotArticleRecycler.setAdapter(articleListAdapter);
        // Load-more requests and row taps from the adapter come back to this fragment's
        // onLoadMoreRequested and onItemClick.
        articleListAdapter.setOnLoadMoreListener(this);
        articleListAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }



    private void initData(){
        //动画效果
        RecyclerViewSkeletonScreen screen = Skeleton.bind(HotArticleRecycler)
                .adapter(articleListAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(3000)
                .count(10)
                .load(R.layout.content_manage_skeletonlayout)
                .show();
        //设置等待时间
        HotArticleRecycler.postDelayed(screen::hide, 20000);
    }

    @Override
    public void articleListSuccess(PlatFromHotArticleBean.DataBean mArticleResult, int loadType) {
        // Dismisses the dialog shown by lazyLoad before looking at the result, so a null result
        // still closes it.
        ProgressUtil.dis();
        if (mArticleResult != null) {
            List<PlatFromHotArticleBean.DataBean.ResultDataBean.ListFormsBean> list = mArticleResult.getResultData().getListForms();
            // Only a non-empty page is handed to setLoadDataResult with its loadType and the
            // refresh layout, so an empty or null list adds no rows here.
            if (list != null && list.size()>0){
                setLoadDataResult(articleListAdapter, mSwipeRefreshLayout, list, loadType);
            }

            if (list == null || list.size() == 0) {
                initEmptyView(articleListAdapter, HotArticleRecycler);
            } else {
                initEmptyView(articleListAdapter, HotArticleRecycler);
            }
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Mirrors the presenter's loading state on the pull-to-refresh spinner.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg)
    {
        super.showFaild(msg);
        // Stops the spinner so a failed request does not leave it running.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each listed "id" maps to one tracking code written through BuryPointUtil. Any other
        // value, including the -1 default or 2, writes nothing, and the article still opens.
        if (getArguments().getInt("id",-1)==1){
            BuryPointUtil.writeTextToFile("10033");
        }else if (getArguments().getInt("id",-1)==3){
            BuryPointUtil.writeTextToFile("10023");
        }else if (getArguments().getInt("id",-1)==4){
            BuryPointUtil.writeTextToFile("10028");
        }else if (getArguments().getInt("id",-1)==5){
            BuryPointUtil.writeTextToFile("10027");
        }else if (getArguments().getInt("id",-1)==6){
            BuryPointUtil.writeTextToFile("10032");
        }else if (getArguments().getInt("id",-1)==7){
            BuryPointUtil.writeTextToFile("10026");
        }else if (getArguments().getInt("id",-1)==8){
            BuryPointUtil.writeTextToFile("10025");
        }else if (getArguments().getInt("id",-1)==9){
            BuryPointUtil.writeTextToFile("10024");
        }else if (getArguments().getInt("id",-1)==10){
            BuryPointUtil.writeTextToFile("10022");
        }else if (getArguments().getInt("id",-1)==11){
            BuryPointUtil.writeTextToFile("10036");
        }else if (getArguments().getInt("id",-1)==12){
            BuryPointUtil.writeTextToFile("10031");
        }else if (getArguments().getInt("id",-1)==13){
            BuryPointUtil.writeTextToFile("10079");
        }else if (getArguments().getInt("id",-1)==14){
            BuryPointUtil.writeTextToFile("10080");
        }else if (getArguments().getInt("id",-1)==15){
            BuryPointUtil.writeTextToFile("10030");
        }else if (getArguments().getInt("id",-1)==16){
            BuryPointUtil.writeTextToFile("10029");
        }else if (getArguments().getInt("id",-1)==17){
            BuryPointUtil.writeTextToFile("10035");
        }else if (getArguments().getInt("id",-1)==18){
            BuryPointUtil.writeTextToFile("10034");
        }else if (getArguments().getInt("id",-1)==19){
            BuryPointUtil.writeTextToFile("10081");
        }
        // The cast assumes the adapter holds ListFormsBean rows, which is what articleListSuccess
        // supplies.
        PlatFromHotArticleBean.DataBean.ResultDataBean.ListFormsBean  bean= (PlatFromHotArticleBean.DataBean.ResultDataBean.ListFormsBean) adapter.getItem(position);
        // The details screen gets articleType 1, consult_type "HOA" and the URL under "link" from
        // this list. HotForecastActivity sends 2, "HOF" and "url" instead.
        startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class)
                .putExtra("link", bean.getLink())
                .putExtra("id", bean.getArticleId())
                .putExtra("title", bean.getTitle())
                .putExtra("articleType", 1)
                .putExtra("consult_type", "HOA")
                .putExtra("taskID", taskID));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and load-more only notify the presenter; their results come back through
        // articleListSuccess.
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }


    /**
     * Delivered on the main thread, the same thread on which onItemClick reads taskID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBtn(ChangeBtnEvent event){
        // A null event leaves taskID unchanged.
        if (event!=null){
           taskID =  event.getTaskID();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops events from reaching a destroyed fragment; the check skips unregistering when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports page start or page end to the Umeng analytics agent under the class's simple
        // name whenever the fragment's visibility hint changes.
        if (isVisibleToUser){
            //相当于Fragment的onResume
            MobclickAgent.onPageStart(HotArticleListFragment.this.getClass().getSimpleName());
        }else{
            //相当于Fragment的onPause
            MobclickAgent.onPageEnd(HotArticleListFragment.this.getClass().getSimpleName());
        }
    }
}
