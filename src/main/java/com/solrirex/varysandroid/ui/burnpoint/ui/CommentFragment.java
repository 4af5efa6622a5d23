/*
 * Shows the comment list of one square item, ten comments per page, inside a SmartRefreshLayout.
 * getInstance stores the item in the arguments, and initView reads it back, builds the adapter
 * over the shared comments list and requests page 1. getCommentListSuccess appends each returned
 * page and decides whether pageNum advances or load-more stops. Pull-to-refresh restarts from page
 * 1, while load-more asks for whatever pageNum currently holds. The fragment must be created
 * through getInstance, because initView expects the "detailBean" argument to be present.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.BurnPointDetailBean;
import com.solrirex.varysandroid.bean.CommentListBean;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.ui.burnpoint.adapter.CommentAdapter;
import com.solrirex.varysandroid.ui.burnpoint.contract.CommentContract;
import com.solrirex.varysandroid.ui.burnpoint.presenter.CommentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情的评论片段
 */

public class CommentFragment extends BaseFragment<CommentPresenter> implements CommentContract.View{

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_detail_comment)
    RecyclerView mRVComment;
    /**
     * The adapter is given this same list, so clearing or appending here changes what it shows
     * once setDatas is called.
     */
    private List<CommentListBean.DataBean.ResultDataBean> comments = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private NewsSquareBean.DataBean.ResultDataBean detailBean;
    private BurnPointDetailBean.DataBean.ResultDataBean resultBean;

    private int commentGradeStatus = -1;
    /**
     * Set from the adapter's comment click callback; it stays -1 until a comment is clicked.
     */
    private int clickPorition = -1;

    /**
     * The item travels as a Serializable under the key "detailBean", the same key initView reads.
     */
    public static CommentFragment getInstance(NewsSquareBean.DataBean.ResultDataBean resultDataBean) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putSerializable("detailBean",resultDataBean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        detailBean = (NewsSquareBean.DataBean.ResultDataBean) getArguments().getSerializable("detailBean");
        commentAdapter  = new CommentAdapter(getActivity(),comments);
        mRVComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRVComment.setAdapter(commentAdapter);
        // Nested scrolling is turned off, so this RecyclerView does not take part in nested scroll
        // dispatch with an enclosing scrolling container.
        mRVComment.setNestedScrollingEnabled(false);
        mPresenter.getCommentList(detailBean.getComId(), pageNum, pageSize);
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Clears the end-of-list flag set by an earlier short page; otherwise load-more would
            // stay disabled after the refresh.
            refreshLayout1.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getCommentList(detailBean.getComId(), pageNum, pageSize);
            // The spinner is closed right away, before the request returns; the list updates later
            // in getCommentListSuccess.
            refreshLayout1.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            // No increment here: pageNum was already advanced by the previous full page in
            // getCommentListSuccess.
            mPresenter.getCommentList(detailBean.getComId(), pageNum, pageSize);
            refreshLayout12.finishLoadMore();
        });
        commentAdapter.setOnComentListener(new CommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(String id, int status, int posotion) {
                clickPorition = posotion;
            }

            @Override
            public void getMoreData() {

            }
        });

    }

    /**
     * Next page to request, starting at 1; a full page moves it on and a refresh resets it.
     */
    private int pageNum = 1;
    private final int pageSize = 10;



    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_comment;
    }

    @Override
    public void getCommentListSuccess(CommentListBean commentListBean) {
        // Page 1 replaces the list, so a refresh does not duplicate entries that are already
        // loaded.
        if (pageNum == 1){
            comments.clear();
        }
        comments.addAll(commentListBean.getData().getResultData());
        // A full page means more may exist: 10 results move pageNum from 1 to 2, while 7 results
        // keep pageNum at 1 and switch load-more off.
        if (commentListBean.getData().getResultData().size() >=pageSize){
            pageNum++;
        }else {
            refreshLayout.setNoMoreData(true);
        }
        commentAdapter.setDatas(comments);
    }

}
