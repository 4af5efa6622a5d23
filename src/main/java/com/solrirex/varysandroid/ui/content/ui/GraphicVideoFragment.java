/*
 * Shows a refreshable, paged list of content items and opens an item's detail screen when it is
 * tapped. The fragment reads a time category from its arguments, passes it to the adapter and
 * exposes it through Status(). It asks the presenter for data on lazy load, pull-to-refresh, a tap
 * on the page layout and load-more. Results come back through contentSuccess,
 * contributeContentSuccess or OnError. Both success callbacks fill the same adapter, and
 * onItemClick picks which bean type to cast by the "position" value in shared preferences, so that
 * value has to match the kind of list that was loaded.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.CommonDetailBean;
import com.solrirex.varysandroid.bean.CommonMateriaListSearchBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.bean.DeleteArticleBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.ui.content.adapter.GraphicVideoAdapter;
import com.solrirex.varysandroid.ui.content.contract.ContentManageContract;
import com.solrirex.varysandroid.ui.content.presenter.ContentManagePresenter;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.ljb.page.PageState;
import com.ljb.page.PageStateLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

/**
 * 图文
 */

public class GraphicVideoFragment extends BaseFragment<ContentManagePresenter> implements ContentManageContract.View, SwipeRefreshLayout.OnRefreshListener
         ,BaseQuickAdapter.RequestLoadMoreListener ,BaseQuickAdapter.OnItemClickListener{

    /**
     * Filled in by mFragmentComponent.inject(this) in initInjector; initView dereferences it, so
     * injection must happen before the view is set up.
     */
    @Inject
    GraphicVideoAdapter graphicVideoAdapter;
    @BindView(R.id.graPhRecycler)
    RecyclerView graPhRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.layout_page)
    PageStateLayout layoutPage;
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;

    /**
     * Time category taken from the arguments; it stays -1 until initView reads it.
     */
    private int type = -1;

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * index is stored as "timeCategory", which initView and Status read back; this class never
     * reads "mPage" again.
     */
    public static GraphicVideoFragment newInstance(int index,int mPage){
        GraphicVideoFragment graphicVideoFragment = new GraphicVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory",index);
        bundle.putInt("mPage",mPage);
        graphicVideoFragment.setArguments(bundle);
        return graphicVideoFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.graphic_video_layout;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is dereferenced with no null check, so the fragment must be made through
        // newInstance or given arguments; a missing key yields 0.
        type = getArguments().getInt("timeCategory");
        graPhRecycler.setHasFixedSize(true);
        graPhRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        graphicVideoAdapter.setArticleType(type);
        graPhRecycler.setAdapter(graphicVideoAdapter);

        graphicVideoAdapter.setOnItemClickListener(this);
        graphicVideoAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);        //下拉刷新
        // The spinner shows at once, so progress is visible before the first request started in
        // lazyLoad returns.
        mSwipeRefreshLayout.setRefreshing(true);

        clickPageLayout();
    }
    /**
     * Retry on tap: offline it only shows a toast; online it hides the no-network view and reloads
     * through onRefresh.
     */
    private void clickPageLayout() {       //页面空白点击
        layoutPage.setOnClickListener(view ->{
            if (!NetworkUtils.isConnected()){
                ToastUtils.showLong(R.string.internet_has_deserted);
            }else{
                no_network_view.setVisibility(View.GONE);
                onRefresh();
            }
        });
    }

    private void initData() {
        final SkeletonScreen skeletonScreen = Skeleton.bind(graPhRecycler)
                .adapter(graphicVideoAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(3000)     // 持续时间
                .count(10)          // 加载item个数
                .load(R.layout.content_manage_skeletonlayout)
                .show();
        graPhRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                skeletonScreen.hide();
            }
        }, 20000);
    }

    @Override
    protected void lazyLoad() {
        mPresenter.contentManager();   //初始化接口进行请求数据
    }
    @Override
    public void contentSuccess(ContentManager.DataBean bean,int loadType) {
        if (null!=bean){
            mSwipeRefreshLayout.setRefreshing(false);
            List<ContentManager.DataBean.ManageSimpleFormListBean> manageSimpleFormList = bean.getManageSimpleFormList();
            if (manageSimpleFormList!=null){
                layoutPage.setPage(PageState.STATE_SUCCESS);
                this.setLoadDataResult(graphicVideoAdapter,mSwipeRefreshLayout,manageSimpleFormList,loadType);
                // Uses this.type, the fragment's category.
                graphicVideoAdapter.setArticleType(this.type);
                if (manageSimpleFormList.size() == 0){
                    initEmptyView(graphicVideoAdapter,graPhRecycler);
                }
                graphicVideoAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void contributeContentSuccess(CommonMateriaListSearchBean.DataBean bean, int loadType) {
        if (null!=bean){
            mSwipeRefreshLayout.setRefreshing(false);
            List<CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean> stationManageSimplerFormList = bean.getStationManageSimpleFormList();
            if (stationManageSimplerFormList!=null){
                layoutPage.setPage(PageState.STATE_SUCCESS);
                this.setLoadDataResult(graphicVideoAdapter,mSwipeRefreshLayout,stationManageSimplerFormList,loadType);
                if (stationManageSimplerFormList.size() == 0){
                    initEmptyView(graphicVideoAdapter,graPhRecycler);
                }
                graphicVideoAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void articleDetailsSuccess(CommonDetailBean.CommonDetialFormBean bean) {

    }
    @Override
    public void deleteArticleSuccess(DeleteArticleBean.DataBean bean) {

    }
    @Override
    public void deleteCommonSuccess(OperateMessageBean.DataBean bean, String message) {

    }
    @Override
    public String Status() {
        String status = "0";
        int time = 0;
        if (getArguments()!=null){
            time = getArguments().getInt("timeCategory");
        }
        if (time ==0){
            status = "1";
        }else{
            status = "2";
        }
        return status;
    }
    @Override
    public int getStatus() {
        return 1;
    }
    @Override
    public void OnError() {
        layoutPage.setPage(PageState.STATE_ERROR);
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.equals("3",SPUtils.getInstance().getString("position")) || TextUtils.equals("2", SPUtils.getInstance().getString("position"))) {       //贡献
            CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean item = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) adapter.getItem(position);
            Intent intent = new Intent(getActivity(),HotArticleDetailsActivity.class).
                    putExtra("url",item.getLink()).
                    putExtra("id",item.getId()).
                    putExtra("artId",item.getArtId()).
                    putExtra("type",item.getType()).putExtra("consult_type","GRA");
            startActivity(intent);
        } else {                                   //管理
            ContentManager.DataBean.ManageSimpleFormListBean item = (ContentManager.DataBean.ManageSimpleFormListBean) adapter.getItem(position);
            Intent intent = new Intent(getActivity(),HotArticleDetailsActivity.class).
                    putExtra("url",item.getLink()).
                    putExtra("id",item.getId()).
                    putExtra("type",item.getType()).putExtra("consult_type","GRAPH");
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);    //显示加载中状态
    }
    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {  //Fragment按钮切换
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }
}
