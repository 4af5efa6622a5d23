/*
 * Lets the user submit a link for collection and shows the list of earlier collections. initView
 * registers the text watcher and the item listener, attaches the injected adapter and asks the
 * presenter for the list, which comes back through getArtCollectListSuccess. The submit button
 * builds a request from the trimmed field text and hands it to the presenter, and
 * acquireArticleByUrlSuccess turns the reply status into a toast. Typing toggles the clear icon
 * and pushes the trimmed text into mSubject. Tapping an item's link opens CollectDetailsActivity
 * with that item's URL.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.AcquireArticleByUrlBean;
import com.solrirex.varysandroid.bean.AcquireArticleByUrlRequest;
import com.solrirex.varysandroid.bean.ArtCollectListBean;
import com.solrirex.varysandroid.ui.issue.adapter.ByCollectingAdapter;
import com.solrirex.varysandroid.ui.issue.contract.ByCollectingContract;
import com.solrirex.varysandroid.ui.issue.presenter.ByCollectingPresenter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * 视频采集
 */
public class VideoCaptureFragment extends BaseFragment<ByCollectingPresenter> implements TextWatcher, BaseQuickAdapter.OnItemChildClickListener, ByCollectingContract.View {


    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.etDisease)
    EditText etDisease;
    @BindView(R.id.tvVideoSubmit)
    Button tvVideoSubmit;
    @BindView(R.id.tvGatherRecycle)
    RecyclerView tvGatherRecycle;


    /**
     * Set by VideoCaptureFragment_MembersInjector.injectAdapter. initView and the list callbacks
     * all use this one adapter instance.
     */
    @Inject
    ByCollectingAdapter adapter;
    /**
     * Receives each non-empty trimmed text that onTextChanged passes through queryWithRxJava.
     */
    private PublishSubject<String> mSubject = PublishSubject.create();

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Stores both ints in the argument bundle under the keys "timeCategory" and "mPage".
     */
    public static VideoCaptureFragment newInstance(int timeCategory, int page) {
        VideoCaptureFragment fragment = new VideoCaptureFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", page);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        etDisease.addTextChangedListener(this);
        tvGatherRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemChildClickListener(this);
        tvGatherRecycle.setAdapter(adapter);
        // Requests the collection list with the value 2, the same value the submit path sends as
        // contentType. The reply arrives in getArtCollectListSuccess.
        mPresenter.getArtCollectList(2);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.video_capture_layout;
    }

    @Override
    public void getArtCollectListSuccess(List<ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean> artCollectSimpleFormList) {
        // A null or empty list leaves the adapter data untouched and shows the empty view. A
        // non-empty list replaces the adapter data as a whole.
        if (artCollectSimpleFormList != null && artCollectSimpleFormList.size() > 0) {
            adapter.setNewData(artCollectSimpleFormList);
        } else {
            initEmptyView(adapter, tvGatherRecycle);
        }
    }

    @Override
    public void acquireArticleByUrlSuccess(AcquireArticleByUrlBean.DataBean dataBean) {
        // A null dataBean shows nothing. Otherwise only a status exactly equal to "ok" counts as
        // success, and any other status, including null, is reported as an invalid link.
        if (dataBean != null) {
            if (TextUtils.equals("ok", dataBean.getStatus())) {
                ToastUtils.showLong("正在采集中");
            } else {
                ToastUtils.showLong("链接地址无效");
            }
        }
    }


    @OnClick({R.id.ivDelete, R.id.tvVideoSubmit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivDelete:
                // Replaces the field with the R.string.empty resource, and the text watcher reacts
                // to this just as it does to typing.
                etDisease.setText(getString(R.string.empty));
                break;
            case R.id.tvVideoSubmit:
                AcquireArticleByUrlRequest acquireArticleByUrlRequest = new AcquireArticleByUrlRequest();
                // Trimming makes whitespace-only input count as empty, so "   " gets the toast and
                // no request is sent.
                String diseaseText = etDisease.getText().toString().trim();
                if (StringUtils.isEmpty(diseaseText)) {
                    ToastUtils.showShort(R.string.collection_address);
                    return;
                }
                acquireArticleByUrlRequest.url = diseaseText;
                acquireArticleByUrlRequest.contentType = 2;
                mPresenter.acquireArticleByUrl(acquireArticleByUrlRequest);
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.gather_url:
                // The cast relies on the adapter holding the ArtCollectSimpleFormListBean items
                // set in getArtCollectListSuccess.
                ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean simpleFormListBean = (ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(), CollectDetailsActivity.class).putExtra("url", simpleFormListBean.getUrl()));
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 文本变化时
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, typing " a " gives "a", which shows the clear icon and pushes "a" to
        // mSubject. Text that is only spaces hides the icon and pushes nothing.
        String searchText = s.toString().trim();
        if (!TextUtils.isEmpty(searchText)) {
            ivDelete.setVisibility(View.VISIBLE);
            queryWithRxJava(searchText);
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    private void queryWithRxJava(String key) {
        mSubject.onNext(key);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Reports page start and end to the analytics agent under the class's simple name, so each
     * start is paired with an end as the fragment gains and loses visibility.
     */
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
