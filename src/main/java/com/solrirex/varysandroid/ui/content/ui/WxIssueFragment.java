/*
 * Shows a refreshable, paged list of article groups from WxManagePresenter, one row per group
 * rather than per content. lazyLoad fetches the first page, a swipe calls refresh and reaching the
 * list's end calls loadMore. Results arrive through getTeletextListSuccess or OnError, which swap
 * the list for a no-network view and back. The fragment registers with EventBus in initView and
 * unregisters in onDestroy; in between, a WXFlushEvent whose isFlush is true triggers a refresh.
 * It also reports page start and end to MobclickAgent as its visibility changes. Most other
 * contract callbacks are left empty.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.WXFlushEvent;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;
import com.solrirex.varysandroid.ui.content.adapter.WxIssueAdapter;
import com.solrirex.varysandroid.ui.content.contract.WxManageContract;
import com.solrirex.varysandroid.ui.content.presenter.WxManagePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxIssueFragment extends BaseFragment<WxManagePresenter> implements WxManageContract.View ,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener,
        WxIssueAdapter.SlideItemListener{

    /**
     * 文章内容列表
     */
    @BindView(R.id.WxIssueRecycler)
    RecyclerView WxIssueRecycler;

    /**
     * 用于刷新的控件
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The adapter rows are TeletextSimpleFormListBean groups, and taps reach this fragment through
     * the child-click and slide listeners set in initView.
     */
    @Inject
    WxIssueAdapter wxIssueAdapter;

    /**
     * 无网络时显示
     */
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;



    /**
     * Arguments are stored under "timeCategory" and "mPage", for example newInstance(0, 1) gives
     * timeCategory=0 and mPage=1.
     */
    public static WxIssueFragment newInstance(int timeCategory,int page) {
        WxIssueFragment fragment = new WxIssueFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wx_issue_fragment;
    }

    @Override
    protected void initView(View view) {
        // EventBus rejects a second registration of the same subscriber, so this must run only
        // once before the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
        WxIssueRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        WxIssueRecycler.setAdapter(wxIssueAdapter);
        wxIssueAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        wxIssueAdapter.setOnItemChildClickListener(this);
        // The spinner is shown before the first result; showFaild stops it on failure.
        mSwipeRefreshLayout.setRefreshing(true);
        wxIssueAdapter.setOnSlideItemListener(this);

    }

    @Override
    protected void lazyLoad() {
        mPresenter.getTeletextList();
    }



    @Override
    public void OnError() {
        // The whole refresh layout is hidden, so the list cannot be swiped until a later success
        // makes it visible again.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void itemClick(View view,int position,GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean itemContent) {
        startActivity(new Intent(getActivity(), ArticleDetailsActivity.class).putExtra("id",itemContent.getId()).putExtra("title",itemContent.getTitle()).putExtra("consult_type","WxStay"));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the group image are handled; they open the group's first content as the
        // article for the whole row.
        if (view.getId()==R.id.wxIssueImage){
            GetTeletextListBean.DataBean.TeletextSimpleFormListBean simpleFormListBean = (GetTeletextListBean.DataBean.TeletextSimpleFormListBean) adapter.getItem(position);
            List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> bean = simpleFormListBean.getContents();
            startActivity(new Intent(getActivity(), ArticleDetailsActivity.class).putExtra("id",bean.get(0).getId()).putExtra("title",bean.get(0).getTitle()).putExtra("consult_type","WxStay"));
        }
    }

    @Override
    public void getTeletextListSuccess(GetTeletextListBean.DataBean data, int loadType) {
        if (data!=null){
            // A success reverses OnError's visibility swap, bringing the list back after an error.
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            noNetWork.setVisibility(View.GONE);
            List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean> teletextSimpleFormList = data.getTeletextSimpleFormList();
            // Groups are passed through as they are, since this adapter renders one row per group.
            setLoadDataResult(wxIssueAdapter,mSwipeRefreshLayout,teletextSimpleFormList,loadType);
            // The empty view is shown only when the response has no groups at all.
            if (teletextSimpleFormList.size()==0){
                initEmptyView(wxIssueAdapter,WxIssueRecycler);
            }
        }
    }


    @Override
    public void getWeChatIdByUserSuccess(GetWeChatIdByUserBean.DataBean date) {

    }



    @Override
    public void pushTeletextSuccess() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String errorMsg) {
        super.showFaild(errorMsg);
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


    @Override
    public void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean data) {

    }

    @Override
    public void deleteWeChatTeletextByIdSuccess(OperateMessageBean.DataBean data) {

    }

    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean teletextDetailsBean, int requestTag) {

    }

    @Override
    public void verifyWeChatCartSuccess(WeChatVerifyBean.DataBean data) {

    }

    @Override
    public String getCartId() {
        return null;
    }

    @Override
    public String getSendType() {
        // Fixed send type "1" for this list.
        return "1";
    }

    @Override
    public String getStringBufferWeList() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unregister pairs with the register in initView; once it runs, flush events stop
        // reaching this fragment.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushData(WXFlushEvent event) {
        if (event.isFlush()) {
            mPresenter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }else{
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }
}
