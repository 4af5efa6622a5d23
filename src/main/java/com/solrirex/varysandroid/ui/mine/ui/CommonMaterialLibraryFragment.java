/*
 * Shows one page of public materials in a two-column list, with pull-to-refresh, paging on scroll
 * and a button that scrolls back to the top. Its sort value, search title and origin come from the
 * arguments set by the pager adapter, and the view contract methods return them. Results arrive in
 * getPublicMaterialListSuccess along with a load type. A FlushMaterialEvent on the EventBus
 * replaces the search title and reloads the list. Registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.FlushMaterialEvent;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.ui.mine.adapter.CommonMaterialLibraryAdapter;
import com.solrirex.varysandroid.ui.mine.contract.CommonMaterialLibraryContract;
import com.solrirex.varysandroid.ui.mine.presenter.CommonMaterialLibraryPresenter;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonMaterialLibraryFragment extends BaseFragment<CommonMaterialLibraryPresenter> implements CommonMaterialLibraryContract.View, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.commonMaterialRecycler)
    RecyclerView commonMaterialRecycler;
    @BindView(R.id.listTop)
    ImageView listTop;
    @Inject
    CommonMaterialLibraryAdapter commonMaterialLibraryAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Tab index from the pager arguments: 0, 1 or 2 for the three tabs.
     */
    private int sortWay;
    private String searchTitle = "";
    /**
     * Never assigned in this class, so materialStatus always returns an empty string.
     */
    private String materialState = "";
    private String fromActivity = "";

    @Override
    protected int getLayoutId() {
        return R.layout.common_material_library_fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // getArguments() must be non-null here; the pager adapter sets the arguments in getItem
        // before the fragment is added.
        sortWay = getArguments().getInt("position");
        searchTitle = getArguments().getString("searchTitle");
        fromActivity = getArguments().getString("from");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        commonMaterialRecycler.setLayoutManager(gridLayoutManager);
        ((DefaultItemAnimator) commonMaterialRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        commonMaterialRecycler.setAdapter(commonMaterialLibraryAdapter);
        commonMaterialLibraryAdapter.setOnItemClickListener(this);
        commonMaterialLibraryAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        RecyclerViewUtils.RecyclerViewOnScrollLister(commonMaterialRecycler, listTop);
        // Initial load when the view is set up; later loads go through refresh and loadMore.
        mPresenter.getPublicMaterialList();
    }

    @Override
    public void getPublicMaterialListSuccess(GetPublicMaterialListBean.DataBean data, int loadType) {
        // A null data argument leaves both the list and the refresh indicator unchanged.
        if (data != null) {
            List<GetPublicMaterialListBean.DataBean.ResultDataBean> resultData = data.getResultData();
            setLoadDataResult(commonMaterialLibraryAdapter, mSwipeRefreshLayout, resultData, loadType);
            // The empty check runs after the result is applied, so an empty page shows the empty
            // view instead of a blank grid.
            if (resultData.size() == 0) {
                initEmptyView(commonMaterialLibraryAdapter, commonMaterialRecycler);
            }
        }
    }

    @Override
    public String materialStatus() {
        return materialState;
    }

    @Override
    public String materialLabel() {
        return searchTitle;
    }

    @Override
    public int sortWay() {
        return sortWay;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GetPublicMaterialListBean.DataBean.ResultDataBean item = (GetPublicMaterialListBean.DataBean.ResultDataBean) adapter.getItem(position);
        // Opens the detail screen with mode COMMON, the item id, its show flag and the origin
        // taken from the arguments.
        startActivity(new Intent(getActivity(), BuyMaterialDetailsActivity.class).putExtra("mFlag", "COMMON").putExtra("id", item.getId()).putExtra("flagShow", item.getFlagForShow()).putExtra("from", fromActivity));
    }

    @OnClick(R.id.listTop)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.listTop:
                commonMaterialRecycler.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the swipe spinner in step with the base loading state; showFaild turns it off
        // again.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }


    /**
     * Delivered on the main thread to every registered instance, so each tab takes the new search
     * title and refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMaterial(FlushMaterialEvent event) {
        if (event != null && event.isFlush()) {
            searchTitle = event.getLabel();
            mPresenter.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Page start and end are reported under the class's simple name, so all three tabs report
        // the same page name.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(CommonMaterialLibraryFragment.this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(CommonMaterialLibraryFragment.this.getClass().getSimpleName());
        }
    }
}
