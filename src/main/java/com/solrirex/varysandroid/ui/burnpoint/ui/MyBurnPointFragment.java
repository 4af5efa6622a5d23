/*
 * Lists the user's own square posts ten at a time, with pull-to-refresh, load-more, like toggling,
 * deletion, a go-top button and a button that opens SendBurnPointActivity. initView registers with
 * EventBus, sets up the adapter over the shared datas list and requests page 1; getSquareSuccess
 * merges each page into the list. A like goes through gradeState, which records clickPosition,
 * then changeGradeStatus, which fixes gradeStatus; changeGradeSuccess applies both to the clicked
 * item, so the two fields must be set before the presenter answers. A successful delete posts a
 * DetailCommentEvent that flushData receives, and the list reloads from page 1. onDestroy removes
 * the EventBus registration.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.DetailCommentEvent;
import com.solrirex.varysandroid.bean.NewsGradeBean;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.ui.burnpoint.adapter.SquareAdapter;
import com.solrirex.varysandroid.ui.burnpoint.contract.MyBurnPointContract;
import com.solrirex.varysandroid.ui.burnpoint.presenter.MyBurnPresenter;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBurnPointFragment extends BaseFragment<MyBurnPresenter> implements MyBurnPointContract.View {

    @BindView(R.id.rv_my_content_item)
    RecyclerView mRVItem;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_add_comment)
    ImageView mIVAddComment;
    @BindView(R.id.iv_go_top)
    ImageView mIVGoTop;

    private SquareAdapter squareAdapter;
    /**
     * Next page to request; getSquareSuccess advances it, and refresh or flushData resets it to 1.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    private List<NewsSquareBean.DataBean.ResultDataBean> datas = new ArrayList<>();
    private String imageUrl = "https://mr.baidu.com/rza6a7o?f=cp&u=690150e589d07728";
    /**
     * Index into datas of the item whose like state is changing, read by changeGradeSuccess.
     */
    private int clickPosition = -1;
    /**
     * Like state requested from the presenter: 1 adds a like and 0 removes one, and
     * changeGradeSuccess adjusts the count to match.
     */
    private int gradeStatus = -1;

    public static MyBurnPointFragment getInstance() {
        return new MyBurnPointFragment();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Registration here is matched by the unregister in onDestroy; flushData only receives
        // events between the two.
        EventBus.getDefault().register(this);
        RecyclerViewUtils.RecyclerViewOnScrollLister(mRVItem, mIVGoTop, 2);
        squareAdapter = new SquareAdapter(getActivity(), datas, "mine");
        mRVItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRVItem.setAdapter(squareAdapter);
        mPresenter.getBurnPointData(pageNum, pageSize);
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            refreshLayout1.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getBurnPointData(pageNum, pageSize);
            refreshLayout1.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            mPresenter.getBurnPointData(pageNum, pageSize);
            refreshLayout12.finishLoadMore();
        });
        squareAdapter.setItemGradeListener(new SquareAdapter.ItemGradeListener() {
            @Override
            public void gradeState(int state, String id, int position) {
                clickPosition = position;
                changeGradeStatus(id, state);
            }

            @Override
            public void deleteArticleItem(String id, int type) {
                // Types 1 and 2 both map to resource type "1"; any other type sends an empty
                // string to deleteCommon.
                String resourceType = "";
                if (type == 1) {
                    resourceType = "1";

                } else if (type == 2) {
                    resourceType = "1";
                }
                mPresenter.deleteCommon(id, resourceType);
            }
        });

    }

    @OnClick({R.id.iv_add_comment, R.id.iv_go_top})
    public void onViewClick(View view) {
        // Both icons share this handler through the click listeners set up by the view binding, so
        // the view id selects the action.
        switch (view.getId()) {
            case R.id.iv_add_comment:
                Intent intent = new Intent(getActivity(), SendBurnPointActivity.class);
                intent.putExtra("from", "activity");
                startActivity(intent);
                break;
            case R.id.iv_go_top:
                mRVItem.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_burn_point;
    }


    @Override
    public void getSquareSuccess(NewsSquareBean newsSquareBean) {
        ProgressUtil.dis();
        // Page 1 replaces the list, so a refresh or a flushData reload does not duplicate posts.
        if (pageNum == 1) {
            datas.clear();
        }
        datas.addAll(newsSquareBean.getData().getResultData());
        // With pageSize 10, a page of 10 moves pageNum from 1 to 2, while a page of 4 leaves it at
        // 1 and switches load-more off.
        if (newsSquareBean.getData().getResultData().size() >= pageSize) {
            pageNum++;
        } else {
            refreshLayout.setNoMoreData(true);
        }
        squareAdapter.setData(datas);
    }

    @Override
    public void changeGradeSuccess(NewsGradeBean newsGradeBean) {
        // Example: an unliked item with likeNum 5 is tapped, gradeStatus is 1, so the item gets
        // isLike 1 and likeNum 6; unliking it later brings it back to 5.
        datas.get(clickPosition).setIsLike(gradeStatus);
        int number;
        if (gradeStatus == 1) {
            number = datas.get(clickPosition).getLikeNum() + 1;
        } else {
            number = datas.get(clickPosition).getLikeNum() - 1;
        }
        datas.get(clickPosition).setLikeNum(number);
        // The whole list is redrawn, although only the item at clickPosition changed.
        squareAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCommonSuccess(OperateMessageBean.DataBean dataBean) {
        // Only an "ok" status counts as deleted. DetailCommentEvent subscribers, this fragment
        // included, are then told to refresh, so the list reloads from page 1 in flushData.
        if (TextUtils.equals("ok", dataBean.getStatus())) {
            ToastUtils.showShort("删除成功");
            EventBus.getDefault().post(new DetailCommentEvent(true));
        }
    }

    public void changeGradeStatus(String id, int state) {
        // The current state is inverted, 0 to 1 and 1 to 0; any other state keeps the previous
        // gradeStatus and sends it again.
        if (state == 0) {
            gradeStatus = 1;
        } else if (state == 1) {
            gradeStatus = 0;
        }
        mPresenter.changeGradeStatus(id, gradeStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushData(DetailCommentEvent event){
        // An event carrying false is ignored, so only flush requests trigger a reload.
        if (event.isFlush()){
            // Re-enables load-more in case an earlier short page turned it off, then fetches page
            // 1.
            refreshLayout.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getBurnPointData(pageNum, pageSize);
        }
    }
  @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change records a page start or end under the class's simple name, so
        // every start is paired with an end when the fragment is hidden.
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(getClass().getSimpleName());//统计页面
        } else {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }
}
