/*
 * Lists the user's collected hot-list articles with pull-to-refresh and lets each row be opened or
 * removed. The injected presenter is asked for the list with category code 2 on lazy load, on
 * refresh, after a successful removal and on a sticky "更新" event. It hands the result back to
 * setCollectListSuccess, which fills the injected adapter through the base class. Removal takes
 * two taps on a row's delete label, tracked by that label's Boolean tag, and deleteClick stores
 * the label so that cancelCollectSuccess can reset it.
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
import com.solrirex.varysandroid.ui.mine.adapter.CollectHotArticleAdapter;
import com.solrirex.varysandroid.ui.mine.contract.CollectHotArticleContract;
import com.solrirex.varysandroid.ui.mine.presenter.CollectHotArticlePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏--热榜文章
 */

public class CollectHotArticleFragment extends BaseFragment<CollectHotArticlePresenter>
        implements CollectHotArticleContract.View, SwipeRefreshLayout.OnRefreshListener, CollectHotArticleAdapter.SlideItemListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.collectHotRecycler)
    RecyclerView collectHotRecycler;

    @Inject
    CollectHotArticleAdapter collectHotArticleAdapter;

    /**
     * This is the delete label of the row last tapped. cancelCollectSuccess dereferences it, so
     * deleteClick must have set it before the presenter reports success.
     */
    private TextView tvDeleted;
    private String deleteText;


    @Override
    protected int getLayoutId() {
        return R.layout.collect_hot_article_fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }


    /**
     * The arguments are stored under "timeCategory" and "mPage", but this class never reads them,
     * and its list requests always use category 2.
     */
    public static CollectHotArticleFragment newInstance(int timeCategory, int page) {
        CollectHotArticleFragment collectHotArticleFragment = new CollectHotArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", page);
        collectHotArticleFragment.setArguments(bundle);
        return collectHotArticleFragment;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        collectHotRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        collectHotRecycler.setAdapter(collectHotArticleAdapter);
        collectHotArticleAdapter.setOnSlideItemListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The no-more footer is inflated without a parent and appended after the list items.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.no_more_layout, null);
        collectHotArticleAdapter.addFooterView(inflate);
    }

    @Override
    protected void lazyLoad() {
        mPresenter.setCollectList(2);
    }

    @Override
    public void setCollectListSuccess(GetCollectListBean.DataBean data, int loadType) {
        if (data != null) {
            List<GetCollectListBean.DataBean.CollectArticleSimpleFormListBean> collectArticleSimpleFormList = data.getCollectArticleSimpleFormList();
            // Posts the item count as a sticky String, so 3 items become "3". EventBus keeps one
            // sticky event per class, so this replaces any pending "更新". This fragment's own
            // String subscriber ignores the count because it only reacts to "更新".
            EventBus.getDefault().postSticky(String.valueOf(collectArticleSimpleFormList.size()));
            setLoadDataResult(collectHotArticleAdapter, mSwipeRefreshLayout, collectArticleSimpleFormList, loadType);
            if ((collectArticleSimpleFormList.size() == 0)) {
                initEmptyView(collectHotArticleAdapter, collectHotRecycler);
            } else {
                initEmptyView(collectHotArticleAdapter, collectHotRecycler);
            }
        }
    }

    @Override
    public void accept(View itemView, int itemCode, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean dataBean) {


    }

    @Override
    public void itemClick(View itemView, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean objet) {
        // Hot-list articles open with articleType 2, consult type "HOF" and their own URL.
        startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class)
                .putExtra("id", objet.getArticleId())
                .putExtra("articleType", 2)
                .putExtra("url", objet.getArtUrl())
                .putExtra("consult_type", "HOF"));
    }

    @Override
    public void deleteClick(View itemView, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean objet) {
        deleteText = "删除";
        tvDeleted = itemView.findViewById(R.id.contract_item_delete_tv);
        // A true tag marks the first tap, which shows the confirm text and flips the tag to false.
        // A false tag marks the confirmed second tap, which sends the cancel request and removes
        // the row. A null tag makes the tap do nothing.
        Object tag = tvDeleted.getTag();
        if (tag != null) {
            boolean isDeleted = (Boolean) tag;
            if (isDeleted) {
                tvDeleted.setText("确定\n删除");
                tvDeleted.setTag(false);
            } else {
                mPresenter.cancelCollect(objet.getArticleId(), 2);
                // The row leaves the adapter before the server answers, and a successful answer
                // reloads the whole list anyway.
                collectHotArticleAdapter.remove(position);

            }

        }

    }

    @Override
    public void cancelCollectSuccess(OperateMessageBean.DataBean dataBean) {
        if (dataBean != null) {
            if (dataBean.isResultData()) {
                // Restoring the text and a true tag returns the label to its first-tap state.
                tvDeleted.setText(deleteText);
                tvDeleted.setTag(true);
                // Reloads from the presenter so the list matches the server after the removal.
                onRefresh();
                collectHotArticleAdapter.notifyDataSetChanged();
                ToastUtils.showShort(R.string.delete_success);
            }
        }
    }

    /**
     * Because the subscription is sticky, a "更新" posted before registration is delivered as soon
     * as initView registers, which triggers a reload right after setup.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageStickyEvent(String event) {
        if (event.equals("更新")) {
            onRefresh();
            collectHotArticleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.setCollectList(2);


    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Turns on the spinner that showFaild turns off again on failure.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String message) {
        super.showFaild(message);

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//相当于Fragment的onResume
            // Reports the class simple name as the page name, pairing start and end with
            // visibility changes.
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }
}
