/*
 * Shows a swipe-refreshable, paged list of drafts and lets the user open, delete or create one.
 * lazyLoad starts the presenter, which reports back through the contract callbacks:
 * localDraftsSuccess fills the adapter, OnError swaps the list for the no-network view,
 * articleDetailsSuccess opens an editor, and deleteArticleSuccess removes a row. The adapter's
 * slide listener routes item taps and the two-step delete into this class. The timeCategory
 * argument decides both the Status string the presenter reads and which editor opens. tvDeleted,
 * deleteText and deletePos carry a pending delete from deleteClick to deleteArticleSuccess.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.DeleteArticleBean;
import com.solrirex.varysandroid.bean.DraftsList;
import com.solrirex.varysandroid.ui.content.adapter.LocalDraftsAdapter;
import com.solrirex.varysandroid.ui.content.contract.LocalDraftsContract;
import com.solrirex.varysandroid.ui.content.presenter.LocalDraftsPresenter;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendVideoActivity;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.dialog.IssueGraphicVideoDiaLog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the contract view plus the refresh, load-more and slide-item listeners, so the
 * presenter, swipe layout and adapter all call straight back into this one object.
 */
public class LocalDraftsFragment extends BaseFragment<LocalDraftsPresenter> implements LocalDraftsContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, LocalDraftsAdapter.SlideItemListener {
    @BindView(R.id.LocalRecycler)
    RecyclerView LocalRecycler;
    /**
     * Filled by injection, not built here; initView attaches it to LocalRecycler and registers
     * this fragment as its load-more and slide listener.
     */
    @Inject
    LocalDraftsAdapter localDraftsAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.newDrafts)
    RelativeLayout newDrafts;
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;// 没有网络时显示的视图
    @BindView(R.id.listTop)
    ImageView listTop;
    @BindView(R.id.plusIssue)
    ImageView plusIssue;
    /**
     * Delete label of the row last tapped in deleteClick; deleteArticleSuccess resets its text and
     * tag once the server confirms.
     */
    private TextView tvDeleted;
    private String deleteText;
    /**
     * Adapter position recorded on the confirming tap; deleteArticleSuccess removes the row at
     * this position.
     */
    private int deletePos;

    @Override
    protected void initInjector() {
        // Fills the @Inject fields, the presenter and localDraftsAdapter, through the fragment
        // component.
        mFragmentComponent.inject(this);

    }

    /**
     * timeCategory selects the kind of draft: Status maps 0 to "1" and any other value to "2", and
     * articleDetailsSuccess opens the text-and-image editor for 0 and the video editor for 1.
     */
    public static LocalDraftsFragment newInstance(int timeCategory, int mPage) {
        LocalDraftsFragment fragment = new LocalDraftsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", mPage);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.drafts_fragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first page is requested only when the fragment lazily loads; the result arrives in
        // localDraftsSuccess.
        mPresenter.localDrafts();
    }

    @Override
    protected void initView(View view) {
        plusIssue.setVisibility(View.VISIBLE);
        LocalRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        LocalRecycler.setAdapter(localDraftsAdapter);
        localDraftsAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        localDraftsAdapter.setOnSlideItemListener(this);
        // Shows the pull spinner before the first load; showFaild turns it off when a request
        // fails.
        mSwipeRefreshLayout.setRefreshing(true);
        /**
         * 滑动显示/隐藏置顶
         * */
        RecyclerViewUtils.RecyclerViewOnScrollLister(LocalRecycler,listTop);


    }


    /***
     * 整个item点击事件
     */
    @Override
    public void itemClick(View v, int pos, DraftsList.DataBean.DraftSimpleFormListBean bean) {
        ProgressUtil.show(getFragmentManager());
        // This progress dialog is dismissed in articleDetailsSuccess(). That method acts only when
        // requestTag is 0.
        mPresenter.articleDetails(bean.getId(), 5, 1, 0);

    }

    /**
     * item被除了删除点击的地方
     */
    @Override
    public void accept(View v, int pos, DraftsList.DataBean.DraftSimpleFormListBean bean) {
        // Passes the draft id and title, with consult_type "Local" naming the list the article
        // came from.
        startActivity(new Intent(getActivity(), ArticleDetailsActivity.class)
                .putExtra("id", bean.getId())
                .putExtra("title", bean.getTitle())
                .putExtra("consult_type", "Local"));
    }

    /**
     * 被删除点击的地方
     */
    @Override
    public void deleteClick(View v, int pos, DraftsList.DataBean.DraftSimpleFormListBean bean) {
        deleteText = "删除";
        tvDeleted = v.findViewById(R.id.contract_item_delete_tv);
        // The tag is a two-state flag: true means the label still shows the plain delete text,
        // false means it already asks for confirmation. A null tag makes the tap do nothing.
        Object tag = tvDeleted.getTag();
        if (tag != null) {
            //首次点击，提示确认删除
            if ((Boolean) tag) {
                tvDeleted.setText("确定\n删除");
                // The next tap on this same label takes the else branch and sends the delete
                // request.
                tvDeleted.setTag(false);
            } else {
                //得到文章的id，调用删除接口
                mPresenter.deleteArticle(bean.getId());
                ProgressUtil.show(getFragmentManager());
                // Kept for deleteArticleSuccess, which removes this row once the server replies.
                deletePos = pos;
            }
        }

    }

    @OnClick({R.id.listTop, R.id.plusIssue})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.listTop:
                LocalRecycler.smoothScrollToPosition(0);
                break;
            case R.id.plusIssue:
                Issue();
                break;
        }
    }

    @Override
    public String Status() {

        // Missing arguments count as category 0, so the presenter gets "1"; timeCategory 1 yields
        // "2".
        int timeCategory;
        if (getArguments() != null) {
            timeCategory = getArguments().getInt("timeCategory", 0);
        } else {
            timeCategory = 0;
        }
        return timeCategory == 0 ? "1" : "2";
    }

    /**
     * 本地草稿信息
     */
    @Override
    public void localDraftsSuccess(List<DraftsList.DataBean.DraftSimpleFormListBean> list, int loadType) {
        // Only a non-null list reaches the adapter; a null or empty list falls through to the
        // empty view below, so an empty page still shows the placeholder.
        if (list != null) {
            setLoadDataResult(localDraftsAdapter, mSwipeRefreshLayout, list, loadType);
            localDraftsAdapter.notifyDataSetChanged();
        }
        if (list == null || list.size() == 0) {
            initEmptyView(localDraftsAdapter, LocalRecycler);
        }
    }

    @Override
    public void OnError() {
        /**
         * 没有网络时隐藏列表和新建草稿，显示无网络视图
         * */
        mSwipeRefreshLayout.setVisibility(View.GONE);
        newDrafts.setVisibility(View.GONE);

        noNetWork.setVisibility(View.VISIBLE);


    }

    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean bean, int requestTag) {
        // Dismissed before the null check, so even a null bean clears the dialog opened in
        // itemClick.
        ProgressUtil.dis();
        if (bean != null) {
            ArticleDetailsBean.DataBean.ArticleDetailFormBean detailForm = bean.getArticleDetailForm();
            // Only requestTag 0 opens an editor. Any other value just dismisses the progress dialog.
            switch (requestTag) {
                // 详情
                case 0:
                    // Values other than 0 and 1 open no editor and only leave the dialog
                    // dismissed.
                    int timeCategory = getArguments().getInt("timeCategory");
                    // 图文
                    if (timeCategory == 0) {
                        // Passes the whole bean plus its title and content, with consult_type
                        // "DRAFTS" telling the editor where the data came from.
                        startActivity(new Intent(getActivity(), SendByActivity.class)
                                .putExtra("title", detailForm.getTitle())
                                .putExtra("content", detailForm.getContent())
                                .putExtra("data", bean)
                                .putExtra("consult_type", "DRAFTS"));
                        //视频
                    } else if (timeCategory == 1) {
                        startActivity(new Intent(getActivity(), SendVideoActivity.class)
                                .putExtra("data", bean)
                                .putExtra("consult_type", "DRAFTS"));
                    }
                    break;
            }

        }
    }

    private void initData() {
        // Overlays ten non-shimmering placeholder rows on LocalRecycler and hides them after 20000
        // ms through postDelayed.
        RecyclerViewSkeletonScreen bindr = Skeleton.bind(LocalRecycler)
                .adapter(localDraftsAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(3000)
                .count(10)
                .load(R.layout.content_manage_skeletonlayout)
                .show();
        LocalRecycler.postDelayed(() -> bindr.hide(), 20000);

    }

    /**
     * 新建图文，视频弹窗显示，
     */
    public void Issue() {
        // Opens the shared create dialog for text-and-image or video, tagged "Drafts".
        IssueGraphicVideoDiaLog.showIssueGraphicVideoDiaLog(getActivity(), "Drafts", 0);
    }

    @Override
    public void deleteArticleSuccess(DeleteArticleBean.DataBean bean) {
        // Clears the dialog shown in deleteClick before the reply is inspected, so it closes
        // whatever the outcome.
        ProgressUtil.dis();
        if (bean != null) {
            // Either a "success" message or an "ok" status counts as deleted; otherwise the
            // server's message is shown as a toast and the row stays.
            if ("success".equals(bean.getMessage()) || "ok".equals(bean.getStatus())) {
                //点击确定以后，正常删除操作
                tvDeleted.setText(deleteText);
                // Setting the text and tag back returns the row's delete label to its first-tap
                // state.
                tvDeleted.setTag(true);
                //将本地数据源中的数据删除
                localDraftsAdapter.remove(deletePos);

                localDraftsAdapter.notifyDataSetChanged();
                ToastUtils.showLong(R.string.delete_success);

            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the pull spinner in step with the base class's loading state.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String message) {
        super.showFaild(message);
        // Stops both the pull spinner and the progress dialog on any failure, whichever request
        // was running.
        mSwipeRefreshLayout.setRefreshing(false);
        ProgressUtil.dis();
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reports page start and end to the analytics SDK under the class's simple name as the
            // fragment becomes visible or hidden.
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }

    }

}
