/*
 * Fragment that lists collected articles and lets the user submit a URL for collection. initView
 * wires the keyword field, the list and its child clicks, then asks the presenter for page 1. The
 * presenter answers through getArtCollectListSuccess and acquireArticleByUrlSuccess. Typing
 * toggles the clear icon and pushes each non-empty trimmed keyword into mSubject. Visibility
 * changes report page start and end to MobclickAgent.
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

public class ByCollectingFragment extends BaseFragment<ByCollectingPresenter> implements TextWatcher, ByCollectingContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.edDisease)
    EditText edDisease;
    @Inject
    ByCollectingAdapter adapter;
    @BindView(R.id.tvGatherRecycle)
    RecyclerView tvGatherRecycle;
    @BindView(R.id.tvTextSubmit)
    Button tvTextSubmit;
    /**
     * A PublishSubject delivers each keyword only to observers subscribed at the moment onNext is
     * called; earlier keywords are not replayed.
     */
    private PublishSubject<String> mSubject = PublishSubject.create();


    @Override
    protected int getLayoutId() {
        return R.layout.by_collecting_layout;
    }

    /**
     * Stores both ints in the arguments bundle under the keys "timeCategory" and "mPage".
     */
    public static ByCollectingFragment newInstance(int timeCategory, int mPage) {
        ByCollectingFragment fragment = new ByCollectingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", mPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View mRootView) {

        // The fragment itself is the TextWatcher, so the three watcher methods below receive every
        // edit of edDisease.
        edDisease.addTextChangedListener(this);
        tvGatherRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemChildClickListener(this);
        tvGatherRecycle.setAdapter(adapter);
        // The first page is requested only after the adapter is attached, so the result has a list
        // to fill.
        mPresenter.getArtCollectList(1);


    }

    @Override
    public void getArtCollectListSuccess(List<ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean> artCollectSimpleFormList) {

        // A null or empty list shows the adapter's empty view instead of calling setNewData.
        if (artCollectSimpleFormList != null && artCollectSimpleFormList.size() > 0) {
            adapter.setNewData(artCollectSimpleFormList);
        } else {
            initEmptyView(adapter, tvGatherRecycle);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

        // Only taps on the gather_url child view are handled; other child ids fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.gather_url:
                // The tapped row's URL is passed to CollectDetailsActivity as the "url" extra.
                ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean item = (ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean) adapter.getItem(i);
                startActivity(new Intent(getActivity(), CollectDetailsActivity.class)
                        .putExtra("url",item.getUrl()));

                break;

        }
    }

    @OnClick({R.id.ivDelete, R.id.tvTextSubmit})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ivDelete:
                edDisease.setText(getString(R.string.empty));
                break;
            case R.id.tvTextSubmit:
                AcquireArticleByUrlRequest request = new AcquireArticleByUrlRequest();
                // Input is trimmed before the check, so whitespace-only text such as "   " becomes
                // empty, shows the collection_address hint and sends no request.
                String s = edDisease.getText().toString().trim();
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(R.string.collection_address);
                    return;
                }
                request.url = s;
                // Every submission from this screen uses contentType 1.
                request.contentType = 1;
                mPresenter.acquireArticleByUrl(request);
                break;
        }
    }

    @Override
    public void acquireArticleByUrlSuccess(AcquireArticleByUrlBean.DataBean data) {


        // A null result shows nothing. A status of exactly "ok" shows the collecting toast, and
        // any other status, including null (TextUtils.equals returns false for it), shows the
        // invalid-link toast.
        if (data != null) {
            if (TextUtils.equals("ok", data.getStatus())) {
                ToastUtils.showLong("正在采集中");
            } else {
                ToastUtils.showLong("链接地址无效");
            }
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Trimmed, so " abc " gives "abc", and text made only of spaces counts as empty and hides
        // the clear icon.
        final String keyword = s.toString().trim();

        if (!TextUtils.isEmpty(keyword)) {
            ivDelete.setVisibility(View.VISIBLE);
            queryWithRxJava(keyword);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field does
            // not shift as it toggles.
            ivDelete.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public void afterTextChanged(Editable s) {


    }


    /**
     * Emits the keyword on mSubject; any query logic lives with whoever subscribes to the subject.
     */
    private void queryWithRxJava(String last) {
        mSubject.onNext(last);
    }


    /**
     * Reports page start or end to MobclickAgent whenever the visibility hint changes, using the
     * class's simple name as the page name, so each start is paired with an end.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            MobclickAgent.onPageStart(this.getClass().getSimpleName());

        } else {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }

}
