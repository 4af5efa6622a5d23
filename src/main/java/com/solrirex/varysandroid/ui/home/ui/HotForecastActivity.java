/*
 * Displays hot-topic forecasts in a pull-to-refresh list. initView sets the toolbar title,
 * attaches the adapter with a footer and asks HotForecastPresenter for results.
 * hotspotResultSuccess puts the forecast time in the header and fills the list, and tapping a row
 * opens HotArticleDetailsActivity. Each refresh requests the data again and shows the header bar,
 * which a Handler-driven Runnable hides about 400 ms later. A network error swaps the list for the
 * noNetWork view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.HotspotResultBean;
import com.solrirex.varysandroid.ui.home.adapter.HotspotResultAdapter;
import com.solrirex.varysandroid.ui.home.contract.HotForecastContract;
import com.solrirex.varysandroid.ui.home.presenter.HotForecastPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 热点预测
 */
public class HotForecastActivity extends BaseActivity<HotForecastPresenter>
        implements HotForecastContract.View, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Injected before initView, which attaches it to hotRecyclerView.
     */
    @Inject
    HotspotResultAdapter adapter;//适配

    @BindView(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    @BindView(R.id.head_top_time)
    TextView headTime;
    @BindView(R.id.tvHeadView)
    ConstraintLayout tvHeadView;

    @Override
    protected int getLayoutId() {
        return R.layout.hot_forecast_activity;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.home_hot_forecast,false, 0);//设置标题
        hotRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this);
        hotRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Inflated without a parent, so the root layout params of no_more_layout are not applied;
        // as an adapter footer it sits below all rows.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.no_more_layout,null);
        adapter.addFooterView(view);
        // The same request onRefresh sends, issued once when the screen opens.
        mPresenter.hotspotResult(4,1,"","");

    }

    @Override
    public void hotspotResultSuccess(HotspotResultBean.DataBean mArticle, int loadType) {
        if (mArticle != null) {
            // Forecast time and list both come from resultData; a null mArticle is ignored and the
            // list keeps its current rows.
            String predictDate = mArticle.getResultData().getForecastTime();
            List<HotspotResultBean.DataBean.ResultDataBean.ForecastListBean> list = mArticle.getResultData().getForecastList();
            headTime.setText(predictDate);
            // Hands the rows, loadType and refresh layout to the base class helper that applies
            // them.
            setLoadDataResult(adapter, mSwipeRefreshLayout, list, loadType);
            if (list.size() == 0) {
                initEmptyView(adapter, hotRecyclerView);
            } else {
                initEmptyView(adapter, hotRecyclerView);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes ForecastListBean rows, which is what hotspotResultSuccess supplies.
        HotspotResultBean.DataBean.ResultDataBean.ForecastListBean bean =
                (HotspotResultBean.DataBean.ResultDataBean.ForecastListBean)adapter.getItem(position);
        // Opens the shared details screen with articleType 2, consult_type "HOF" and the article
        // address under "url".
        startActivity(new Intent(this, HotArticleDetailsActivity.class)
                .putExtra("id", bean.getId())
                .putExtra("articleType",2).putExtra("url", bean.getUrl())
                .putExtra("title", bean.getTitle())
                .putExtra("consult_type","HOF"));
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
    public void OnError() {
        super.OnError();
        // On error the list is hidden and the noNetWork view is shown in its place.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
    }

    /**
     * Counts Runnable passes since the header was shown.
     */
    private int time = 0;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
    };
    Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            // Posted at 100 ms with time 0, the Runnable reposts itself at 200, 300 and 400 ms
            // while time rises to 3. The pass at about 400 ms finds time equal to 3 and hides the
            // header.
            if (time < 3) {
                time++;
                mHandler.postDelayed(mRunable,100);
            } else {
                // Resetting time lets the next refresh count from zero, and removeCallbacks drops
                // any pass still pending.
                time = 0;
                mHandler.removeCallbacks(mRunable);
                tvHeadView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onRefresh() {
        mPresenter.hotspotResult(4,1,"","");
        // The header appears at once; the Runnable chain posted next hides it again.
        tvHeadView.setVisibility(View.VISIBLE);
        mHandler.postDelayed(mRunable, 100);
    }
}
