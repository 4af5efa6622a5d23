/*
 * Shows a paged list of point notices that are either unread or read, depending on the argument
 * passed to getInstance. Requests go through the presenter with checkType, pageNum and pageSize,
 * and results come back in getMessageSuccess. That method appends to the shared datas list, moves
 * pageNum forward and posts a FlushBurnPointEvent. Pull-to-refresh resets pageNum to 1, so the
 * next result replaces the list, while load-more asks for the page pageNum already points to.
 * Visibility changes are reported to Umeng analytics.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.BurnPointNoticeBean;
import com.solrirex.varysandroid.bean.FlushBurnPointEvent;
import com.solrirex.varysandroid.ui.mine.adapter.NewsMessageAdapter;
import com.solrirex.varysandroid.ui.mine.contract.BurnPointMessageContract;
import com.solrirex.varysandroid.ui.mine.presenter.BurnPointMessagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 燃点消息
 * */
public class BurnPointMessageFragment extends BaseFragment<BurnPointMessagePresenter> implements BurnPointMessageContract.View
{
    @BindView(R.id.rv_message)
    RecyclerView mRVMessage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    //每页显示条数
    private final int pageSize = 10;
    //页面
    private int pageNum = 1;
    /**
     * The adapter is built over the same datas list that getMessageSuccess fills.
     */
    private NewsMessageAdapter messageAdapter;
    //数据类型，0-未读消息，1-已读消息
    private int checkType = 1;
    /**
     * Owned by the fragment. It is cleared only when a result arrives while pageNum is 1.
     */
    private List<BurnPointNoticeBean.DataBean.ResultDataBean> datas = new ArrayList<>();

    /**
     * Only the exact string "unread" selects unread notices. Any other value, null included,
     * selects read ones.
     */
    public static BurnPointMessageFragment getInstance(String checkType)
    {
        BurnPointMessageFragment fragment = new BurnPointMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("checkType", checkType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initInjector()
    {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view)
    {
        // Reads the fragment's arguments, so a fragment built without getInstance fails here.
        if (TextUtils.equals("unread", getArguments().getString("checkType")))
        {
            checkType = 0;
        }
        else
        {
            checkType = 1;
        }

        mRVMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new NewsMessageAdapter(getActivity(), datas);
        mRVMessage.setAdapter(messageAdapter);
        // The listeners are attached before the first request is sent.
        initListener();
        //获取消息列表
        mPresenter.getMessageDatas( checkType, pageNum, pageSize);
    }


    private void  initListener(){
        //刷新事件
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Turns load-more back on after an earlier short page had switched it off.
            refreshLayout.setNoMoreData(false);
            // Resetting to page 1 makes the next success clear the old items before adding new
            // ones.
            pageNum = 1;
            mPresenter.getMessageDatas(checkType, pageNum, pageSize);
            // The refresh indicator is stopped as soon as the request is sent, not when the data
            // arrives.
            refreshLayout.finishRefresh();
        });
        //加载事件
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Reuses pageNum, which the last full page already moved forward.
            mPresenter.getMessageDatas(checkType, pageNum, pageSize);
            refreshLayout.finishLoadMore();
        });

    }
    @Override
    public void getMessageSuccess(BurnPointNoticeBean bean)
    {
        // Example with pageSize 10: page 1 returns 10 items, so pageNum becomes 2. Page 2 returns
        // 4 items, so load-more is switched off and pageNum stays at 2.
        if (pageNum == 1)
        {
            datas.clear();
        }
        datas.addAll(bean.getData().getResultData());
        if (bean.getData().getResultData().size() >= pageSize) //正常递增分页，根据结果数量不小于pageSize，加载更多
        {
            pageNum++;
        }
        else
        {
            refreshLayout.setNoMoreData(true); //没有更多数据
        }
        messageAdapter.setDatas(datas);
        // Posted after every successful load, even an empty one, and tagged with this fragment's
        // checkType.
        EventBus.getDefault().post(new FlushBurnPointEvent(true,checkType));
    }



    /**
     * Pairs onPageStart and onPageEnd under the class's simple name each time the fragment becomes
     * visible or hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
        else
        {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_message_burn_point;
    }



}
