/*
 * Lists the user's collected platform articles with pull-to-refresh and lets each row be opened or
 * removed. List requests go to the injected presenter with category code 1 on lazy load, on
 * refresh, after a successful removal and on a sticky "更新" event. The results come back through
 * setCollectListSuccess into the injected adapter. A row's delete label uses a Boolean tag for a
 * two-tap confirm, and deleteClick keeps that label in a field so that cancelCollectSuccess can
 * reset it. EventBus registration made in initView is dropped in onDestroy.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.GetCollectListBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.mine.adapter.CollectTerraceArticleAdapter;
import com.solrirex.varysandroid.ui.mine.contract.CollectTerraceArticleContract;
import com.solrirex.varysandroid.ui.mine.presenter.CollectTerraceArticlePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏--平台文章
 */

public class CollectTerraceArticleFragment extends BaseFragment<CollectTerraceArticlePresenter>
        implements CollectTerraceArticleContract.View, SwipeRefreshLayout.OnRefreshListener, CollectTerraceArticleAdapter.SlideItemListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.collectTerraceRecycler)
    RecyclerView collectTerraceRecycler;

    @Inject
    CollectTerraceArticleAdapter collectTerraceArticleAdapter;

    /**
     * This is the delete label of the row last tapped. cancelCollectSuccess dereferences it, so
     * deleteClick must set it before any success arrives.
     */
    private TextView tvDeleted;
    private String deleteText;


    @Override
    protected int getLayoutId() {
        return R.layout.collect_terrace_article_fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }


    /**
     * The "timeCategory" and "mPage" arguments are stored here but never read by this class.
     */
    public static CollectTerraceArticleFragment newInstance(int timeCategory, int page) {
        CollectTerraceArticleFragment collectTerraceArticleFragment = new CollectTerraceArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", page);
        collectTerraceArticleFragment.setArguments(bundle);
        return collectTerraceArticleFragment;
    }

    @Override
    protected void initView(View view) {
        // The guard keeps a repeated initView from throwing, since EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        collectTerraceRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        collectTerraceRecycler.setAdapter(collectTerraceArticleAdapter);
        collectTerraceArticleAdapter.setOnSlideItemListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.no_more_layout, null);
        collectTerraceArticleAdapter.addFooterView(inflate);
    }

    @Override
    protected void lazyLoad() {
        // Category 1 selects the platform-article list in every list request of this fragment.
        mPresenter.setCollectList(1);
    }

    @Override
    public void setCollectListSuccess(GetCollectListBean.DataBean data, int loadType) {
        if (data != null) {
            List<GetCollectListBean.DataBean.CollectArticleSimpleFormListBean> collectArticleSimpleFormList = data.getCollectArticleSimpleFormList();
            // Posts the count as a sticky String, so 5 items become "5". Since EventBus keeps one
            // sticky event per class, this replaces any pending "更新", and this fragment's own
            // subscriber ignores it.
            EventBus.getDefault().postSticky(String.valueOf(collectArticleSimpleFormList.size()));
            setLoadDataResult(collectTerraceArticleAdapter, mSwipeRefreshLayout, collectArticleSimpleFormList, loadType);
            if ((collectArticleSimpleFormList.size() == 0)) {
                initEmptyView(collectTerraceArticleAdapter, collectTerraceRecycler);
            } else {
                initEmptyView(collectTerraceArticleAdapter, collectTerraceRecycler);
            }
        }
    }

    @Override
    public void accept(View itemView, int itemCode, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean dataBean) {


    }

    @Override
    public void itemClick(View itemView, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean objet) {
        // Platform articles open with articleType 1 and consult type "HOA", and no URL extra is
        // passed.
        startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class)
                .putExtra("id", objet.getArticleId())
                .putExtra("articleType", 1)
                .putExtra("consult_type", "HOA"));
    }

    @Override
    public void deleteClick(View itemView, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean objet) {
        deleteText = "删除";
        tvDeleted = itemView.findViewById(R.id.contract_item_delete_tv);
        // A true tag shows the confirm text and sets the tag to false. A false tag sends the
        // cancel request and removes the row at once. A null tag leaves the tap without effect.
        Object tag = tvDeleted.getTag();
        if (tag != null) {
            boolean isDeleted = (Boolean) tag;
            if (isDeleted) {
                tvDeleted.setText("确定\n删除");
                tvDeleted.setTag(false);
            } else {
                mPresenter.cancelCollect(objet.getArticleId(), 2);
                // The row is removed locally before the server answers, and a success then reloads
                // the list.
                collectTerraceArticleAdapter.remove(position);

            }

        }

    }

    @Override
    public void cancelCollectSuccess(OperateMessageBean.DataBean dataBean) {
        if (dataBean != null) {
            if (dataBean.isResultData()) {
                // Resetting the text and the true tag returns the label to its first-tap state.
                tvDeleted.setText(deleteText);
                tvDeleted.setTag(true);
                onRefresh();
                collectTerraceArticleAdapter.notifyDataSetChanged();
                ToastUtils.showShort(R.string.delete_success);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageStickyEvent(String event) {
        // A "更新" posted before registration still arrives once initView registers, because the
        // subscription is sticky.
        if (event.equals("更新")) {
            onRefresh();
            collectTerraceArticleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.setCollectList(1);


    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Turns on the spinner that showFaild turns off again.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String message) {
        super.showFaild(message);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page start and end are reported under the class simple name as visibility changes.
        if (isVisibleToUser) {//相当于Fragment的onResume
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }

    @Override
    public void onDestroy() {
        // The check skips unregistering when initView never registered, and unregistering happens
        // before the base class tears down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
