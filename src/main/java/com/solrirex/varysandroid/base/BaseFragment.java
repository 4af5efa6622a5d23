/*
 * Mirrors BaseActivity for fragments: onCreateView inflates, binds, builds a FragmentComponent,
 * injects, attaches the presenter and calls initView. Lazy loading combines two flags, view
 * created and user-visible hint, and calls lazyLoad at most once per view. onDestroy emits on the
 * subject that bindToLife streams wait on, then detaches the presenter. List results go through
 * BaseActivity.loadDataResult.
 */
package com.solrirex.varysandroid.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.GWApplication;
import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.di.component.DaggerFragmentComponent;
import com.solrirex.varysandroid.di.component.FragmentComponent;
import com.solrirex.varysandroid.di.module.FragmentModule;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment 基类：同 BaseActivity，另有懒加载：视图建好且对用户可见时调用一次 lazyLoad()。
 */
public abstract class BaseFragment<T extends BaseContract.BasePresenter> extends Fragment implements BaseContract.BaseView {
    @Inject
    protected T mPresenter;
    protected FragmentComponent mFragmentComponent;
    private final PublishSubject<Object> mDestroy = PublishSubject.create();
    private boolean mViewCreated;
    /**
     * Limits lazyLoad to one run per view; onDestroyView resets it.
     */
    private boolean mLoaded;

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView(View view);

    protected void lazyLoad() {
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view because the fragment has no content view of its own.
        ButterKnife.bind(this, view);
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((GWApplication) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views exist by now, so this is the earliest point at which lazyLoad may run.
        mViewCreated = true;
        prepareLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // May arrive before the view exists, for example from a pager; then prepareLazyLoad does
        // nothing and onActivityCreated triggers the load later.
        super.setUserVisibleHint(isVisibleToUser);
        prepareLazyLoad();
    }

    private void prepareLazyLoad() {
        // Trace: hint true before creation, skipped; onActivityCreated, loads and sets mLoaded;
        // hint false then true again, skipped.
        if (mViewCreated && getUserVisibleHint() && !mLoaded) {
            // Set before lazyLoad, so a nested call made from inside lazyLoad cannot load a second
            // time.
            mLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // 视图重建后重新加载
        mViewCreated = false;
        mLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Runs in onDestroy, not onDestroyView, so streams and the presenter outlive a view
        // rebuild.
        mDestroy.onNext(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Sets only the title and the right button; unlike the activity version it does no action bar
     * setup.
     */
    protected void initToolbar(Toolbar toolbar, TextView titleTv, Button rightBtn, @StringRes int title, boolean showRight, @StringRes int rightText) {
        titleTv.setText(title);
        rightBtn.setVisibility(showRight ? View.VISIBLE : View.GONE);
        if (rightText != 0) {
            rightBtn.setText(rightText);
        }
    }

    protected void initEmptyView(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        adapter.setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_empty, recyclerView, false));
    }

    protected void setLoadDataResult(BaseQuickAdapter adapter, SwipeRefreshLayout refreshLayout, List<?> list, @LoadType.checker int loadType) {
        BaseActivity.loadDataResult(adapter, refreshLayout, list, loadType);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showFaild(String errorMsg) {
        // Checks getActivity because a late error can arrive after the fragment is detached, and a
        // Toast needs a context.
        if (!TextUtils.isEmpty(errorMsg) && getActivity() != null) {
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnError() {
    }

    @Override
    public <E> ObservableTransformer<E, E> bindToLife() {
        return upstream -> upstream.takeUntil(mDestroy);
    }
}
