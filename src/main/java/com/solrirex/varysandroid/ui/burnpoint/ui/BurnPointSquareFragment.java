/*
 * Shows a paged, pull-to-refresh list of square posts loaded through the presenter, lets the user
 * toggle likes, and reloads when EventBus events arrive. pageNum is the next page to request.
 * Refresh and both events reset it to 1. getSquareSuccess replaces the list when page 1 arrives,
 * appends any other page, and either moves pageNum ahead or turns off load-more. A like goes
 * through three steps: the adapter callback records the tapped position, changeGradeStatus sends
 * the new state to the presenter, and changeGradeSuccess applies it to that item. The fragment
 * registers with EventBus in initView and unregisters in onDestroy.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.DetailCommentEvent;
import com.solrirex.varysandroid.bean.FlushBurnPointEvent;
import com.solrirex.varysandroid.bean.NewsGradeBean;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.ui.burnpoint.adapter.SquareAdapter;
import com.solrirex.varysandroid.ui.burnpoint.contract.PointSquareContract;
import com.solrirex.varysandroid.ui.burnpoint.presenter.PointSquarePresenter;
import com.solrirex.varysandroid.ui.mine.ui.MyMessageActivity;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BurnPointSquareFragment extends BaseFragment<PointSquarePresenter> implements PointSquareContract.View {
    @BindView(R.id.rl_notice)
    RelativeLayout mRLNotice;
    @BindView(R.id.iv_heade)
    CircleImageView mIVHeader;
    @BindView(R.id.rl_item)
    RelativeLayout mRLItem;
    @BindView(R.id.rv_content_item)
    RecyclerView mRVItem;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_add_comment)
    ImageView mIVAddComment;
    @BindView(R.id.iv_go_top)
    ImageView mIVGoTop;
    private int pageNum = 1;
    /**
     * Besides being the page size sent to the presenter, this is also the cutoff for the last
     * page: a reply with fewer than 10 items ends load-more.
     */
    private final int pageSize = 10;
    private String imageUrl = "https://mr.baidu.com/rza6a7o?f=cp&u=690150e589d07728";
    private SquareAdapter squareAdapter;
    private List<NewsSquareBean.DataBean.ResultDataBean> datas = new ArrayList<>();
    /**
     * Index into datas of the last post whose like was tapped. changeGradeSuccess reads it, so it
     * must be set before the presenter replies.
     */
    private int clickPosition = -1;
    /**
     * The like state to apply once the request succeeds: 1 means liked and 0 means not liked. It
     * stays -1 until the first toggle.
     */
    private int gradeStatus = -1;

    public static BurnPointSquareFragment getInstance() {
        return new BurnPointSquareFragment();
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);

        RecyclerViewUtils.RecyclerViewOnScrollLister(mRVItem, mIVGoTop, 2);

        squareAdapter = new SquareAdapter(getActivity(), datas, "square");
        mRVItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRVItem.setAdapter(squareAdapter);
        // The first load always requests page 1, so getSquareSuccess clears and fills the list.
        mPresenter.getBurnPointData(pageNum, pageSize);
        initListener();
    }

    private void initListener() {
        // A refresh turns load-more back on and asks for page 1 again. finishRefresh runs right
        // away, so the spinner stops before the reply arrives.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            refreshLayout.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getBurnPointData(pageNum, pageSize);
            refreshLayout.finishRefresh();
        });
        // Load-more asks for the current pageNum, which getSquareSuccess only moved ahead after a
        // full page. After a short page it repeats the same page number.
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            mPresenter.getBurnPointData(pageNum, pageSize);
            refreshLayout.finishLoadMore();
        });

        squareAdapter.setItemGradeListener(new SquareAdapter.ItemGradeListener() {
            @Override
            public void gradeState(int action, String newsId, int position) {
                // Only the latest tapped position is kept. If a second post is tapped before the
                // first reply arrives, both success callbacks update the second post.
                clickPosition = position;
                changeGradeStatus(newsId, action);
            }

            @Override
            public void deleteArticleItem(String userId, int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_burn_point_square;
    }

    @OnClick({R.id.iv_add_comment, R.id.iv_go_top, R.id.rl_notice})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_notice:
                Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                intent.putExtra("noticeType", "unread");
                startActivity(intent);
                break;
            case R.id.iv_add_comment:
                Intent intent1 = new Intent(getActivity(), SendBurnPointActivity.class);
                intent1.putExtra("from", "activity");
                startActivity(intent1);
                break;
            case R.id.iv_go_top:
                mRVItem.smoothScrollToPosition(0);
                break;
        }

    }

    @Override
    public void getSquareSuccess(NewsSquareBean bean) {
        ProgressUtil.dis();
        if (bean != null) {
            // A positive getResultData3 shows the mRLItem row; zero or less hides it.
            if (bean.getData().getResultData3() > 0) {
                mRLItem.setVisibility(View.VISIBLE);
            } else {
                mRLItem.setVisibility(View.GONE);
            }
        }
        if (pageNum == 1) {
            datas.clear();
        }
        datas.addAll(bean.getData().getResultData());
        // With pageSize 10, a full reply of 10 items on page 1 moves pageNum to 2 for the next
        // load-more. A reply of 7 items leaves pageNum as it is and marks that there is no more
        // data.
        if (bean.getData().getResultData().size() >= pageSize) {
            pageNum += 1;
        } else {
            refreshLayout.setNoMoreData(true);
        }
        squareAdapter.setData(datas);
    }

    /**
     * 修改点赞状态成功回调
     */
    @Override
    public void changeGradeSuccess(NewsGradeBean bean) {
        datas.get(clickPosition).setIsLike(gradeStatus);
        //获取最新的点赞数
        int newLikeNum = gradeStatus == 1 ? datas.get(clickPosition).getLikeNum() + 1 : datas.get(clickPosition).getLikeNum() - 1;
        datas.get(clickPosition).setLikeNum(newLikeNum);

        squareAdapter.notifyDataSetChanged();
    }

    /**
     * 改变点赞状态
     */
    public void changeGradeStatus(String commentId, int action) {
        // action is the item's current state, and the request asks for the opposite state. Any
        // value other than 0 or 1 keeps the previous gradeStatus and sends it anyway.
        if (action == 0) {//未点赞由0改为1
            gradeStatus = 1;
        } else if (action == 1) {//点赞
            gradeStatus = 0;
        }
        mPresenter.changeGradeStatus(commentId, gradeStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushData(DetailCommentEvent event) {
        // The reload starts again at page 1 and, like pull-to-refresh, turns load-more on again.
        if (event.isFlush()) {
            refreshLayout.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getBurnPointData(pageNum, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushBurnPointData(FlushBurnPointEvent event) {
        // Only events whose notice type is 0 reload this list; events of any other type are
        // ignored here.
        if (event.isFlush() && event.getNoticeType()==0) {
            refreshLayout.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getBurnPointData(pageNum, pageSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here is the counterpart of the register call in initView; it stops events
        // from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page analytics start and end follow the visibility the pager reports, so each switch
        // between tabs closes one page session and opens another.
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }
}
