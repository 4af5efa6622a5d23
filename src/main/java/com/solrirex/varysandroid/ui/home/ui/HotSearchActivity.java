/*
 * Shows a pull-to-refresh list of hot-search entries. initView wires the adapter and refresh
 * listener and issues the first hotspotResult request through the injected presenter. Results come
 * back through hotspotResultSuccess, which fills the list and puts the first entry's time in a
 * header. Each pull shows that header and starts a Handler-driven countdown that hides it again.
 * Tapping an entry opens HotArticleDetailsActivity for that entry, and an error swaps the list for
 * the no-network view.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.HotspotResultBean;
import com.solrirex.varysandroid.ui.home.adapter.HotSearchAdapter;
import com.solrirex.varysandroid.ui.home.contract.HotForecastContract;
import com.solrirex.varysandroid.ui.home.presenter.HotForecastPresenter;

import java.util.List;

import javax.inject.Inject;

public class HotSearchActivity extends BaseActivity<HotForecastPresenter> implements HotForecastContract.View, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.hotSearchRecycler)
    RecyclerView hotSearchRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.noNetWork)
    View noNetWork;
    @Inject
    HotSearchAdapter adapter;
    @BindView(R.id.tvHeadView)
    ConstraintLayout tvHeadView;
    @BindView(R.id.head_top_time)
    TextView  headTime;

    /**
     * Tick counter read and reset only by mRunable; it is back at 0 once the header has been
     * hidden.
     */
    private int time =0;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {};
    /**
     * Trace from onRefresh: the first run happens about 100 ms after the pull and moves time from
     * 0 to 1, the next run makes it 2, and the one after that makes it 3. The fourth run, about
     * 400 ms after the pull, resets time and hides the header. removeCallbacks also drops any
     * other pending post of this same runnable.
     */
    Runnable mRunable = new Runnable() {

        @Override
        public void run() {
            if (time < 3) {  // 每100毫秒计一次，计满后隐藏头部视图
                time ++;
                mHandler.postDelayed(mRunable, 100);
            } else {
                time = 0;
                mHandler.removeCallbacks(mRunable);
                tvHeadView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hot_search_activity;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The toolbar, title and button views must already be bound here, because initToolbar
        // receives them directly.
        initToolbar(mToolbar,mTitleTv,mRegiste,R.string.hot_search,false,0);
        hotSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this);
        hotSearchRecycler.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The footer is inflated with no parent and attached once, so it stays after every reload
        // of the adapter's data.
        View noMore = LayoutInflater.from(this).inflate(R.layout.no_more_layout,null);
        adapter.addFooterView(noMore);
      // Issues the same request as onRefresh, so the first screen and every pull load the same
      // data.
      mPresenter.hotspotResult(1,1,"","");
    }

    @Override
    public void hotspotResultSuccess(HotspotResultBean.DataBean info, int loadType) {
        // A null result leaves the list and the header untouched.
        if (info != null){
            // The list obtained from getResultData() is used without a null check, so the response
            // must always carry a non-null hotspot list.
            List<HotspotResultBean.DataBean.ResultDataBean.HotspotListBean> hotspotList = info.getResultData().getHotspotList();
            if (!hotspotList.isEmpty()) {
                // The header shows the entry time of the first item only, and only when at least
                // one item came back.
                String entryTime = hotspotList.get(0).getEntryTime();
                headTime.setText(entryTime);
            }
            // The base class receives the adapter, the refresh layout, the new items and loadType,
            // and applies the load.
            setLoadDataResult(adapter,mSwipeRefreshLayout,hotspotList,loadType);
            if (hotspotList.size() == 0){
                initEmptyView(adapter,hotSearchRecycler);
            }else {
                initEmptyView(adapter,hotSearchRecycler);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    // The adapter's items must be HotspotListBean instances, or this cast throws.
    HotspotResultBean.DataBean.ResultDataBean.HotspotListBean listBean = (HotspotResultBean.DataBean.ResultDataBean.HotspotListBean) baseQuickAdapter.getItem(position);
        // The detail screen receives the topic as "title", the entry's url, and the fixed consult
        // type "HOTS".
        startActivity(new Intent(this,HotArticleDetailsActivity.class)
        .putExtra("title",listBean.getTopic())
        .putExtra("url",listBean.getUrl())
        .putExtra("consult_type","HOTS")
        );
    }

    @Override
    public void OnError() {
        super.OnError();
        // The refresh layout and the no-network view take each other's place, so the list area
        // shows only the error view.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        mPresenter.hotspotResult(1,1,"","");
        // The header is shown before the countdown is posted, and mRunable hides it roughly 400 ms
        // later.
        tvHeadView.setVisibility(View.VISIBLE);
        mHandler.postDelayed(mRunable,100);

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the spinner on screen while the request runs, including for the initial load that
        // no pull started.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String error) {
        super.showFaild(error);
        // Stops the spinner when a request fails.
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
