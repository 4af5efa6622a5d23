/*
 * Lists task records in a pull-to-refresh RecyclerView, fetched through the presenter with status
 * argument 1. Data is requested when the view is set up, on pull-down, and whenever a
 * FlushFocusEvent with its flag set arrives on EventBus. Each response replaces the whole list in
 * getTaskData. The fragment registers with EventBus in initView, unregisters in onDestroy, and
 * reports page start and end to analytics as its visibility hint changes.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.FlushFocusEvent;
import com.solrirex.varysandroid.bean.FocusDoingBean;
import com.solrirex.varysandroid.ui.integral.adapter.TaskDoingAdapter;
import com.solrirex.varysandroid.ui.integral.contract.TaskDoingContract;
import com.solrirex.varysandroid.ui.integral.presenter.TaskDoingPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskDoingFragment extends BaseFragment<TaskDoingPresenter> implements TaskDoingContract.View {
    @BindView(R.id.rv_doing_task)
    RecyclerView mRVTask;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private TaskDoingAdapter taskAdapter;
    /**
     * Rows for the adapter: created here, handed to the adapter's constructor, and refilled in
     * place on each response.
     */
    private List<FocusDoingBean.DataBean.ResultDataBean> datas = new ArrayList<>();

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(final View view) {
        // Pairs with the unregister call in onDestroy. Registering again before unregistering
        // makes EventBus throw.
        EventBus.getDefault().register(this);
        mRVTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskAdapter = new TaskDoingAdapter(getActivity(), datas);
        mRVTask.setAdapter(taskAdapter);
        initListener();
        // Argument 1 selects the tasks this list shows; the refresh listener and the event handler
        // pass the same value.
        mPresenter.getFocusTaskData(1);
    }

    private void initListener() {
        // Only pull-down refresh is offered, because every request asks for the full list and
        // there is no further page to load.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFocusTaskData(1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_doing;
    }

    @Override
    public void getTaskData(FocusDoingBean bean) {
        // Stops the refresh spinner first; this is harmless on the initial load, when no refresh
        // was running.
        finishRefresh();
        // Old rows are always dropped before new ones are added. A response with 3 items after one
        // with 5 leaves exactly 3 rows.
        if (datas.size() > 0) {
            datas.clear();
        }
        if (bean.getData().getResultData() != null && bean.getData().getResultData().size() > 0) {
            datas.addAll(bean.getData().getResultData());
            taskAdapter.setData(datas);
        } else {
            // When the result is null or empty the list was just cleared, and notifying the
            // adapter lets it redraw without the stale rows.
            taskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * Delivered on the main thread, so the presenter call starts from the UI thread; events whose
     * flag is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushData(FlushFocusEvent event) {
        if (event.isFlush()) {
            mPresenter.getFocusTaskData(1);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Start and end are recorded under the class name each time the fragment becomes visible
        // or hidden.
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }
}
