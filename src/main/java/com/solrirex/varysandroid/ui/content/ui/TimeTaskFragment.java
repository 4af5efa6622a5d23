/*
 * Shows a list of scheduled items with pull-to-refresh and load-more paging. The presenter fetches
 * the data and pushes each page back through timeTaskSuccess. Each row's "more" button opens a
 * small popup with two choices: reschedule through a date-time picker, or cancel. Both choices
 * show a progress indicator and call updateScheduleTime with type 1 or 2. A "success" reply hides
 * the indicator, reloads the list and shows a toast. Tapping a row opens the item's link in a
 * detail screen, and a load error swaps the list for a no-network layout.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.ui.content.adapter.TimeTaskAdapter;
import com.solrirex.varysandroid.ui.content.contract.TimeTaskContract;
import com.solrirex.varysandroid.ui.content.presenter.TimeTaskPresenter;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.widget.views.TimePickerDialog;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TimeTaskFragment extends BaseFragment<TimeTaskPresenter> implements TimeTaskContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.timeTaskRecycler)
    RecyclerView timeTaskRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    /**
     * Holds the last time string built in the picker callback; each pick overwrites it before it
     * is sent.
     */
    private String timeTask;

    /**
     * Supplied by injection rather than built here; initView attaches it to the recycler and
     * registers this fragment as its load-more, child-click and item-click listener.
     */
    @Inject
    TimeTaskAdapter timeTaskAdapter;

    /**
     * 注入
     */
    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.time_task_fragment;
    }

    /**
     * timeCategory is read back in Status() to choose the status code this fragment reports.
     */
    public static TimeTaskFragment newInstance(int timeCategory, int mPage) {
        TimeTaskFragment fragment = new TimeTaskFragment();
        Bundle args = new Bundle();
        args.putInt("timeCategory", timeCategory);
        args.putInt("mPage", mPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        timeTaskRecycler.setHasFixedSize(true);
        timeTaskRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        timeTaskRecycler.setAdapter(timeTaskAdapter);
        timeTaskAdapter.setOnLoadMoreListener(this);
        timeTaskAdapter.setOnItemChildClickListener(this);
        timeTaskAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Starts the spinner at once, so it is already showing while the first load is pending.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void timeTaskSuccess(List<ContentManager.DataBean.ManageSimpleFormListBean> manageSimpleFormList, int loadType) {
        // A null list is ignored entirely; an empty list still goes through setLoadDataResult, and
        // then the empty view is installed.
        if (manageSimpleFormList != null) {
            setLoadDataResult(timeTaskAdapter, mSwipeRefreshLayout, manageSimpleFormList, loadType);
            if (manageSimpleFormList.size() == 0) {
                initEmptyView(timeTaskAdapter, timeTaskRecycler);
            }
            timeTaskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row's "more" button reacts; findViewById on the clicked view returns that view
        // itself, because its id matches.
        if (view.getId() == R.id.time_task_more) {
            ContentManager.DataBean.ManageSimpleFormListBean item = (ContentManager.DataBean.ManageSimpleFormListBean) adapter.getItem(position);
            showPopupWindow(view.findViewById(R.id.time_task_more), item.getId(), position);
        }
    }

    private void showPopupWindow(View view, int id, int position) {
        View contentView = View.inflate(getActivity(), R.layout.dialog_time_task, null);
        PopupWindow re_time = new PopupWindow(contentView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                false);
        // Focusable plus a background drawable and outside-touchable lets a tap outside the popup
        // dismiss it.
        re_time.setFocusable(true);
        re_time.setBackgroundDrawable(new BitmapDrawable());
        re_time.setOutsideTouchable(true);
        //获取自身的长宽高
        contentView.measure(0, 0);
        //在控件上方显示
        int height = contentView.getMeasuredHeight();    //高度得到控制上下位置
        int width = contentView.getMeasuredWidth();      //宽度得到控制左右位置

        // Negative offsets push the popup left of the anchor by its own width and up by its own
        // height. The small extra is converted once from dp: at density 3, 2 becomes 6 px.
        int w = -width - SizeUtils.dp2px(2);
        // The 3 dp extra nudges the popup back down; with a measured height of 150 px at density
        // 3, h = -150 + 9 = -141.
        int h = -height + SizeUtils.dp2px(3);

        Log.e("re_width", contentView.getWidth() + "");
        re_time.showAsDropDown(view, w, h);
        // The popup is dismissed right away, while the picker dialog opened by timeAdd stays up on
        // its own.
        contentView.findViewById(R.id.updateTime).setOnClickListener(v -> {
            //修改
            timeAdd(id);
            re_time.dismiss();
        });
        contentView.findViewById(R.id.cancelTime).setOnClickListener(v -> {
            //取消
            ProgressUtil.show(getChildFragmentManager());
            // Cancelling sends an empty time string with type 2; the progress shown here is hidden
            // in updateScheduleTimeSuccess.
            mPresenter.updateScheduleTime(String.valueOf(id), "", 2);
            re_time.dismiss();
        });

    }

    @SuppressLint("SimpleDateFormat")
    public void timeAdd(int id) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity());
        timePickerDialog.setDialogMode(1);//设置显示模式
        timePickerDialog.show();
        timePickerDialog.setTimePickListener((year, month, day, hour, minute) -> {
            // The picker supplies no seconds, so the current clock's seconds are appended to
            // complete the time string.
            String seconds = TimeUtils.date2String(new Date(), new SimpleDateFormat("ss"));
            timeTask = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + seconds;
            // Each confirmed pick sends its own request with type 1, which
            // updateScheduleTimeSuccess reports as a reschedule.
            ProgressUtil.show(getChildFragmentManager());
            mPresenter.updateScheduleTime(String.valueOf(id), timeTask, 1);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContentManager.DataBean.ManageSimpleFormListBean manageSimpleFormListBeans = (ContentManager.DataBean.ManageSimpleFormListBean) adapter.getItem(position);
        // The row's link is passed as the "url" extra, tagged with consult_type "TIME".
        startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class).putExtra("url", manageSimpleFormListBeans.getLink()).putExtra("consult_type", "TIME"));
    }

    @Override
    public void CancelTimeSuccess(CancelTimeBean.DataBean message) {
        // TextUtils.equals treats a null message as not equal, so the list reloads only on an
        // exact "success".
        if (TextUtils.equals("success", message.getMessage())) {
            onRefresh();
        }
    }

    @Override
    public void updateScheduleTimeSuccess(CancelTimeBean.DataBean message, int type) {
        // The progress indicator is hidden before the check, so it closes on any reply that
        // reaches here, failed or not.
        ProgressUtil.dis();
        if (TextUtils.equals("success", message.getMessage())) {
            onRefresh();
            // Type 1 is a reschedule; any other type comes from the cancel choice.
            if (type == 1) {
                ToastUtils.showShort("更改定时成功");
            } else {
                ToastUtils.showLong("取消定时任务成功");
            }
        }
    }

    @Override
    public String Status() {
        // A missing arguments bundle counts as category 0, so the result is "1"; any non-zero
        // category gives "2".
        int timeCategory = getArguments() != null ? getArguments().getInt("timeCategory") : 0;
        return timeCategory == 0 ? "1" : "2";
    }

    @Override
    protected void lazyLoad() {
        mPresenter.timeTask();
    }

    @Override
    public void OnError() {
        super.OnError();
        // Hides the whole list, refresh spinner included, and shows the no-network layout in its
        // place.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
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
        // Starts and ends the analytics page timing as the fragment becomes visible or hidden,
        // keyed by the class's simple name.
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        } else {
            //相反
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }

}
