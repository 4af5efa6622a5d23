/*
 * Shows a refreshable, paged list of articles from the presenter, flattening each returned group
 * into its individual contents and stamping each content with its group's WeChat name and update
 * date. lazyLoad asks the presenter for the first page, a swipe calls refresh and reaching the
 * list's end calls loadMore. The presenter answers through getTeletextListSuccess with a load
 * type, or through OnError, which switches the page layout to its error state. Tapping the page
 * layout retries when the device is online. Tapping a row opens ArticleDetailsActivity with that
 * content's id and title.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.ui.content.adapter.WxIssueArticleAdapter;
import com.solrirex.varysandroid.ui.content.contract.WxIssueArticleContract;
import com.solrirex.varysandroid.ui.content.presenter.WxIssueArticlePresenter;
import com.ljb.page.PageState;
import com.ljb.page.PageStateLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WxIssueArticleFragment extends BaseFragment<WxIssueArticlePresenter> implements
        WxIssueArticleContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener{

    /**
     * Page-state container switched between error and success; it also serves as the tap target
     * for retrying.
     */
    @BindView(R.id.layout_page)
    PageStateLayout layoutPage;
    @Inject
    WxIssueArticleAdapter wxIssueArticleAdapter;

    /**
     * 文章内容列表
     */
    @BindView(R.id.wxIssueArticleRecycle)
    RecyclerView wxIssueArticleRecycle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * 无网络时显示
     */
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;


    /**
     * Arguments are stored under "timeCategory" and "mPage"; for example, newInstance(1, 2) yields
     * a bundle holding timeCategory=1 and mPage=2.
     */
    public static WxIssueArticleFragment newInstance(int timeCategory,int page) {
        WxIssueArticleFragment fragment = new WxIssueArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // The first fetch is started here rather than in initView, so it waits for the base
        // fragment's lazy-load trigger.
        mPresenter.getTeletextList();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wx_issue_article_fragment;
    }

    @Override
    protected void initView(View view) {
        wxIssueArticleRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        wxIssueArticleRecycle.setAdapter(wxIssueArticleAdapter);
        wxIssueArticleAdapter.setOnItemClickListener(this);
        wxIssueArticleAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown before any data arrives; showFaild turns it off on failure.
        mSwipeRefreshLayout.setRefreshing(true);
        clickPageLayout();
    }


    private void clickPageLayout() {
        // Offline taps only show a toast. Online taps hide the no-network view and run the same
        // path as a swipe refresh.
        layoutPage.setOnClickListener(v -> {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showLong(R.string.internet_has_deserted);
            }else{
                no_network_view.setVisibility(View.GONE);
                onRefresh();
            }
        });
    }

    private void initData() {
        // Placeholder of 10 skeleton rows drawn from content_manage_skeletonlayout over the real
        // adapter.
        RecyclerViewSkeletonScreen build = Skeleton.bind(wxIssueArticleRecycle)
                .adapter(wxIssueArticleAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(3000)
                .count(10)
                .load(R.layout.content_manage_skeletonlayout)
                .show();
        // The skeleton is hidden after a fixed 20000 ms, whether or not data has arrived by then.
        wxIssueArticleRecycle.postDelayed(build::hide, 20000);
    }



    @Override
    public void getTeletextListSuccess(GetTeletextListBean.DataBean data,int loadType) {
        // Null data is ignored, leaving the list and the page state as they were.
        if(data!=null){
            List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean> teletextSimpleFormList = data.getTeletextSimpleFormList();
            List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean>  list=new ArrayList<>();
            // Groups are flattened in order. For example, groups holding 2 and 3 contents give 5
            // rows, each carrying its own group's WeChat name and update date, because rows no
            // longer have a group object to read them from.
            for (GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean : teletextSimpleFormList) {
                for (GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean contentsBean : bean.getContents()) {
                    contentsBean.setWeChatName(bean.getWeChatName());
                    contentsBean.setUpdateDate(bean.getUpdateDate());
                }
                list.addAll(bean.getContents());
            }
            // The success state is set before the list is handed on, so a successful load clears
            // an earlier error page.
            layoutPage.setPage(PageState.STATE_SUCCESS);
            // The presenter's load type is forwarded unchanged together with the flattened rows.
            setLoadDataResult(wxIssueArticleAdapter,mSwipeRefreshLayout,list,loadType);
            // The empty view depends on the group count, not the row count. A response with one
            // group and no contents yields zero rows but no empty view.
            if (teletextSimpleFormList.size()==0){
                initEmptyView(wxIssueArticleAdapter,wxIssueArticleRecycle);
            }
        }
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds the flattened rows, so each item is a single ContentsBean, not a
        // group.
        GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean itemContent = (GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean) adapter.getItem(position);
        startActivity(new Intent(getActivity(), ArticleDetailsActivity.class).putExtra("id",itemContent.getId()).putExtra("title",itemContent.getTitle()).putExtra("consult_type","WxStay"));

    }


    @Override
    public void OnError() {
        // Only the page state changes here; recovery comes through the tap handler set in
        // clickPageLayout.
        layoutPage.setPage(PageState.STATE_ERROR);
    }



    @Override
    public void showLoading() {
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String errorMsg) {
        super.showFaild(errorMsg);
        // The base class handles the message; the spinner is stopped here so a failed load does
        // not spin forever.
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
}
