/*
 * Shows a paged, pull-to-refresh list of notice messages and lets the user open one, or select
 * several to mark as read or delete. Network work goes through the injected presenter, which
 * answers through the contract callbacks such as getNoticeSuccess, operateMessageSuccess and
 * getDeleteMessageSuccess. Edit mode is driven by EventBus events posted elsewhere: one shows the
 * action bar and selection marks, and others select all, cancel, or hide the bar. tempList holds
 * the current selection and is handed out by getTempList. The read-all and delete buttons are
 * enabled from its contents, and every resume reloads the first page.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.DeleteMessageBean;
import com.solrirex.varysandroid.bean.GetNoticeBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.model.CancelEvent;
import com.solrirex.varysandroid.model.Inform_121MessageEvent;
import com.solrirex.varysandroid.model.PlatformGone;
import com.solrirex.varysandroid.model.RedactEvent;
import com.solrirex.varysandroid.model.VanishEvent;
import com.solrirex.varysandroid.ui.mine.adapter.Inform_121Adapter;
import com.solrirex.varysandroid.ui.mine.contract.Inform121Contract;
import com.solrirex.varysandroid.ui.mine.presenter.Inform121Presenter;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Inform_121Fragment extends BaseFragment<Inform121Presenter> implements Inform121Contract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, Inform_121Adapter.SlideItemListener, View.OnClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.info121RecyclerView)
    RecyclerView info121RecyclerView;
    @Inject
    Inform_121Adapter inform_121Adapter;
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    @BindView(R.id.ll_platform)
    LinearLayout mLLPlatform;
    @BindView(R.id.ll_all_read)
    LinearLayout mLLAllRead;
    @BindView(R.id.ll_delete)
    LinearLayout mLLDelete;
    private String str1;
    /**
     * Delete label of the most recently swiped row, looked up in deleteClick; its Boolean tag
     * drives the two-step delete.
     */
    private TextView tvDeleted;
    /**
     * Current edit-mode selection. itemClick adds and removes entries and select-all fills it;
     * cancel, hide, delete and read-all clear it. getTempList returns this same object.
     */
    private List<GetNoticeBean.DataBean.MessageFromListBean> tempList = new ArrayList<>();
    /**
     * Holds only the latest page passed to getNoticeSuccess, not the whole loaded list.
     */
    private List<GetNoticeBean.DataBean.MessageFromListBean> messageList = new ArrayList<>();
    /**
     * Message last opened outside edit mode, kept so operateMessageSuccess can pass its time, name
     * and content to the detail screen; null until the first such tap.
     */
    private GetNoticeBean.DataBean.MessageFromListBean tempItem;

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Packs both values into the argument bundle so they survive fragment re-creation.
     */
    public static Inform_121Fragment newInstance(int timeCategory, int mPage) {
        Inform_121Fragment fragment = new Inform_121Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", mPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads from the first page on every resume, including after returning from
     * MessageDetailActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inform_121_fragment;
    }

    @Override
    protected void initView(View view) {
        // The guard avoids a second registration when the view is rebuilt, since EventBus throws
        // if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts outside edit mode, with both action buttons disabled until a selection exists.
        mLLPlatform.setVisibility(View.GONE);
        mLLAllRead.setEnabled(false);
        mLLDelete.setEnabled(false);
        inform_121Adapter.initData(getActivity(), "APPLY");
        info121RecyclerView.setHasFixedSize(true);
        info121RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        info121RecyclerView.setAdapter(inform_121Adapter);
        inform_121Adapter.setOnSlideItemListener(this);
        inform_121Adapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner before the first result arrives; showFaild turns it off on failure.
        mSwipeRefreshLayout.setRefreshing(true);
        initListener();
    }

    private void initListener() {
        // The progress dialog opened here is closed in getMessageIsAllReadSuccess.
        this.mLLAllRead.setOnClickListener(view -> {
            ProgressUtil.show(getChildFragmentManager());
            mPresenter.getMessageIsAllRead();
        });
        this.mLLDelete.setOnClickListener(view -> {
            ProgressUtil.show(getChildFragmentManager());
            mPresenter.deleteMessage();
            // tempList is cleared as soon as deleteMessage returns, so anything the presenter
            // needs from getTempList must be read during that call.
            tempList.clear();
        });
    }

    @Override
    protected void lazyLoad() {
        // Initial fetch; later reloads go through onRefresh and presenter.refresh instead.
        mPresenter.getNotice();
    }

    @Override
    public void accept(View view, int position, GetNoticeBean.DataBean.MessageFromListBean item) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void getNoticeSuccess(GetNoticeBean.DataBean bean, int loadType) {
        // A null bean leaves the views as they are. loadType is passed on so setLoadDataResult can
        // tell a refresh from a load-more.
        if (bean != null) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            noNetWork.setVisibility(View.GONE);
            // messageList is replaced by the latest page, not appended to.
            messageList = bean.getMessageFromList();
            setLoadDataResult(inform_121Adapter, mSwipeRefreshLayout, messageList, loadType);
            // Only an empty, non-null page shows the empty view; a null list skips it.
            if (messageList != null && messageList.size() == 0) {
                initEmptyView(inform_121Adapter, info121RecyclerView);
            }
            inform_121Adapter.notifyDataSetChanged();
        }
    }

    /**
     * isVisible tells whether the selection marks are shown, that is, whether edit mode is on.
     */
    @Override
    public void itemClick(View view, int position, GetNoticeBean.DataBean.MessageFromListBean item, boolean isVisible) {
        if (isVisible) {
            // Toggles the row. An unchecked row is checked and added; a checked row is removed and
            // unchecked. Delete stays enabled while at least one row is selected.
            if (!item.isChecked()) {
                inform_121Adapter.setPhotoChecked(position);
                tempList.add(item);
                mLLDelete.setEnabled(true);
            } else {
                tempList.remove(item);
                inform_121Adapter.setPhotoChecked(position);
                if (tempList.size() > 0) {
                    mLLDelete.setEnabled(true);
                } else {
                    mLLDelete.setEnabled(false);
                }
            }
            // Recomputes the read-all button from the new selection.
            changeReadState();
        } else {
            // Outside edit mode, the tap asks the presenter to mark this message with "1" and
            // remembers it. The detail screen opens only when operateMessageSuccess reports back.
            mPresenter.operateMessage("1", String.valueOf(item.getId()));
            tempItem = item;
            EventBus.getDefault().post(new VanishEvent("消失"));
        }
    }

    /**
     * Two-tap delete keyed on the label's tag. With tag true, the first tap changes the text and
     * sets the tag to false; with tag false, the next tap deletes. A null tag does nothing.
     */
    @Override
    public void deleteClick(View view, int position, GetNoticeBean.DataBean.MessageFromListBean item) {
        str1 = "删除";
        tvDeleted = view.findViewById(R.id.contract_item_delete_tv);
        Object tag = tvDeleted.getTag();
        if (null != tag) {
            boolean use = (boolean) tag;
            if (use) {
                tvDeleted.setText("确定\n删除");
                tvDeleted.setTag(false);
            } else {
                // Any edit-mode selection is dropped so only this row goes to deleteMessage; the
                // list is emptied again afterwards.
                tempList.clear();
                tempList.add(item);
                mPresenter.deleteMessage();
                tempList.clear();
            }
        }
    }

    @Override
    public void operateMessageSuccess(OperateMessageBean.DataBean bean) {
        if (bean != null) {
            // Either a "success" message or an "ok" status counts as success here; anything else
            // shows the server message as a toast.
            if (bean.getMessage().equals("success") || bean.getStatus().equals("ok")) {
                startActivity(new Intent(getActivity(), MessageDetailActivity.class).putExtra("Time", tempItem.getTime()).putExtra("Name", tempItem.getMsgName()).putExtra("Content", tempItem.getContent()).putExtra("consult_type", "INFORM"));
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }

    @Override
    public void getMessageIsAllReadSuccess(OperateMessageBean.DataBean bean) {
        ProgressUtil.dis();
        // Unlike the operate and delete callbacks, this needs both message and status to match.
        // TextUtils.equals also tolerates nulls.
        if (TextUtils.equals("success", bean.getMessage()) && TextUtils.equals("ok", bean.getStatus())) {
            // On success the list reloads from the first page and edit mode ends.
            onRefresh();
            inform_121Adapter.setPhotoVisible(false);
            mLLPlatform.setVisibility(View.GONE);
            mLLAllRead.setEnabled(false);
            EventBus.getDefault().post(new VanishEvent("消失"));
            tempList.clear();
        }

    }

    @Override
    public List<GetNoticeBean.DataBean.MessageFromListBean> getTempList() {
        return tempList;
    }

    @Override
    public void getDeleteMessageSuccess(DeleteMessageBean bean) {
        // The dialog is dismissed before the result is checked, so it closes even when the data is
        // null.
        ProgressUtil.dis();
        if (bean.getData() != null) {
            // Either field matching counts as success, and on success the list reloads from the
            // first page.
            if (bean.getData().getMessage().equals("success") || bean.getData().getStatus().equals("ok")) {
                ToastUtils.showLong(R.string.delete_success);
                EventBus.getDefault().post(new VanishEvent("消失"));
                onRefresh();
            } else {
                ToastUtils.showLong(bean.getData().getMessage());
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InfromMeassageCheckAll(Inform_121MessageEvent message) {
        if (TextUtils.equals("121通知", message.getName())) {
            inform_121Adapter.setPhotoCheckedAll(true);
            mLLDelete.setEnabled(true);
            tempList.clear();
            int readCount = 0;
            for (int j = 0; j < inform_121Adapter.getData().size(); j++) {
                tempList.add(inform_121Adapter.getData().get(j));
                if (inform_121Adapter.getData().get(j).getIsRead() == 1) {
                    readCount++;
                }
            }
            // Read-all is enabled only when no row has isRead == 1. For example, five rows with
            // one read give readCount 1, so it is disabled.
            if (readCount > 0) {
                mLLAllRead.setEnabled(false);
            } else {
                mLLAllRead.setEnabled(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redactEvent(RedactEvent event) {
        if (TextUtils.equals("编辑", event.getName())) {
            inform_121Adapter.setPhotoVisible(true);
            mLLPlatform.setVisibility(View.VISIBLE);
            mLLAllRead.setEnabled(false);
            mLLDelete.setEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void canCelEvent(CancelEvent event) {
        if (TextUtils.equals("取消", event.getCancel())) {
            tempList.clear();
            mLLAllRead.setEnabled(false);
            mLLDelete.setEnabled(false);
            inform_121Adapter.setPhotoCheckedAll(false);
            inform_121Adapter.setPhotoVisible(false);
            mLLPlatform.setVisibility(View.GONE);
            LogUtils.d("mMapSize" + tempList.size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PlatformGone(PlatformGone gone) {
        if (TextUtils.equals("隐藏", gone.getGone())) {
            mLLPlatform.setVisibility(View.GONE);
            inform_121Adapter.setPhotoVisible(false);
            inform_121Adapter.setPhotoCheckedAll(false);
            tempList.clear();
        }
    }

    @Override
    public void OnError() {
        super.OnError();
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Read-all is enabled only when the selection is non-empty and holds no read message. For
     * example, isRead values 0,0,1 give readCount 1, so it is disabled; 0,0 enables it; an empty
     * selection disables it.
     */
    public void changeReadState() {
        int readCount = 0;
        for (int j = 0; j < tempList.size(); j++) {
            if (tempList.get(j).getIsRead() == 1) {
                readCount++;
            }
        }
        if (tempList.size() > 0) {
            if (readCount > 0) {
                mLLAllRead.setEnabled(false);
            } else {
                mLLAllRead.setEnabled(true);
            }
        } else {
            mLLAllRead.setEnabled(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }
}
