/*
 * Shows the user's purchased materials in a two-column grid, loaded through the injected
 * presenter. Results arrive in getPurchasedListSuccess together with a loadType and are applied by
 * the base class's setLoadDataResult. Pull-to-refresh, load-more and search events each make a
 * presenter call. The search keyword lives in searchTitle and is exposed through search(). The
 * activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.SearchEvent;
import com.solrirex.varysandroid.ui.mine.adapter.BuyMaterialAdapter;
import com.solrirex.varysandroid.ui.mine.contract.BuyMaterialContract;
import com.solrirex.varysandroid.ui.mine.presenter.BuyMaterialPresenter;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyMaterialActivity extends BaseActivity<BuyMaterialPresenter>
        implements BuyMaterialContract.View, SwipeRefreshLayout.OnRefreshListener,
                BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener
{

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.buyMaterialRecycler)
    RecyclerView buyMaterialRecycler;

    @BindView(R.id.listTop)
    ImageView listTop;

    /**
     * Provided by Dagger through the injector, not created here.
     */
    @Inject
    BuyMaterialAdapter buyMaterialAdapter;

    /**
     * 搜索关键字
     */
    private String searchTitle = "";

    @Override
    protected void initInjector()
    {
        mActivityComponent.inject(this);
    }

    /**
     * Passing the string "back_search" hides the search icon on the opened screen. Any other value
     * keeps it visible.
     */
    public static void newInstance(Activity activity, String backSearch)
    {
        Intent intent = new Intent(activity, BuyMaterialActivity.class);
        intent.putExtra("back_search", backSearch);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_buy_material;
    }

    @Override
    protected boolean showHomeAsUp()
    {
        return true;
    }

    @Override
    protected void initView()
    {
        // Must stay paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        String backSearch = getIntent().getStringExtra("back_search");

        initImageToolbar(mToolbar, mTitleTv, mIv, R.string.to_buy_material, true);
        mIv.setVisibility(View.VISIBLE);
        mIv.setBackgroundResource(R.mipmap.search_icon);

        // Two columns per row.
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        buyMaterialRecycler.setLayoutManager(manager);
        buyMaterialRecycler.setAdapter(buyMaterialAdapter);
        //为adapter注册请求加载数据的监听
        buyMaterialAdapter.setOnLoadMoreListener(this);
        //为adapter注册条目点击事件的监听
        buyMaterialAdapter.setOnItemClickListener(this);
        mIv.setOnClickListener(this);
        //注册刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //设置初始进入界面为加载状态，因为初始界面调一次 Net 接口
        mSwipeRefreshLayout.setRefreshing(true);

        /**
         * 监听Recyclerview 滚动
         */
        RecyclerViewUtils.RecyclerViewOnScrollLister(buyMaterialRecycler, listTop);
        if (TextUtils.equals("back_search", backSearch))
        {
            mIv.setVisibility(View.GONE);
        }

        //加载数据
        mPresenter.getPurchasedList();
    }

    @Override
    public void getPurchasedListSuccess(GetPublicMaterialListBean.DataBean data, int loadType)
    {
        // A null result leaves the list and the refresh indicator as they were.
        if (data != null)
        {
            List<GetPublicMaterialListBean.DataBean.ResultDataBean> list = data.getResultData();
            //设置加载数据结果
            setLoadDataResult(buyMaterialAdapter, mSwipeRefreshLayout, list, loadType);
            //初始化空视图
            if (list.size() == 0)
            {
                initEmptyView(buyMaterialAdapter, buyMaterialRecycler);
            }
        }
    }

    /**
     * Returns the current keyword, which stays an empty string until a SearchEvent arrives.
     */
    @Override
    public String search()
    {
        return searchTitle;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        //根据 ID 为查到的素材进行详情的查看
        GetPublicMaterialListBean.DataBean.ResultDataBean dataBean = (GetPublicMaterialListBean.DataBean.ResultDataBean) adapter.getItem(position);
        // Opens the detail screen with the tapped item's id as the "id" extra.
        startActivity(new Intent(this, BuyMaterialDetailsActivity.class).putExtra("id", dataBean.getId()));
    }

    /**
     * The annotation binds only listTop. The search icon reaches this method through
     * setOnClickListener(this) in initView, and other ids are ignored.
     */
    @OnClick(R.id.listTop)
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv:   //搜索键
                MaterialSearchActivity.launcher(this, "buy");
                break;
            case R.id.listTop:  //列表置顶
                buyMaterialRecycler.smoothScrollToPosition(0);
                break;
        }

    }

    @Override
    public void showLoading()
    {
        super.showLoading();
        // Shows the swipe spinner along with the base loading state.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String error)
    {
        super.showFaild(error);
        // Stops the spinner on failure so it does not stay visible.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh()
    {
        //下拉刷新，加载数据
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested()
    {
        //上拉加载，加载更多
        mPresenter.loadMore();
    }

    /**
     * Runs on the main thread so it can update the title and start a reload. The keyword replaces
     * the toolbar title and a refresh reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent event)
    {
        if (event != null)
        {
            searchTitle = event.getSearchInput();
            mTitleTv.setText(searchTitle);
            mPresenter.refresh();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unregisters so EventBus no longer delivers search events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
