/*
 * Gives each activity one fixed startup order: inflate the layout, bind views, build an activity
 * Dagger component, let the subclass inject, attach the presenter, then run initView and
 * finishCreate. A private PublishSubject fires in onDestroy, so any Observable passed through
 * bindToLife completes before the presenter is detached. The toolbar helpers hide the built-in
 * title and send navigation clicks to onBackPressed. loadDataResult turns one page of data plus a
 * LoadType code into the matching adapter calls, and BaseFragment reuses it.
 */
package com.solrirex.varysandroid.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.GWApplication;
import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.di.component.ActivityComponent;
import com.solrirex.varysandroid.di.component.DaggerActivityComponent;
import com.solrirex.varysandroid.di.module.ActivityModule;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity 基类：布局、ButterKnife、Dagger 注入、Presenter 绑定、标题栏与列表加载结果。
 */
public abstract class BaseActivity<T extends BaseContract.BasePresenter> extends AppCompatActivity implements BaseContract.BaseView {
    /**
     * Set only if initInjector injects this activity; it stays null otherwise, and each use below
     * checks for null first.
     */
    @Inject
    protected T mPresenter;
    protected ActivityComponent mActivityComponent;
    /**
     * Emits once, in onDestroy; each stream wrapped by bindToLife ends on that signal.
     */
    private final PublishSubject<Object> mDestroy = PublishSubject.create();

    protected abstract int getLayoutId();

    /**
     * Runs after mActivityComponent is built, so the subclass can inject through it; mPresenter is
     * read right after this returns.
     */
    protected abstract void initInjector();

    protected abstract void initView();

    /**
     * 标题栏是否显示返回键
     */
    protected boolean showHomeAsUp() {
        return false;
    }

    /**
     * initView 之后调用，可用于恢复状态
     */
    protected void finishCreate(Bundle savedInstanceState) {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The cast throws ClassCastException if the running Application is not a GWApplication.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((GWApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        // Receives the raw savedInstanceState, which is null on a first launch, after the views
        // exist, so restored state can go straight into them.
        finishCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Signals first, so bindToLife streams complete before the presenter clears its own
        // subscriptions.
        mDestroy.onNext(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * A rightText of 0 leaves the button text from the layout unchanged; GONE rather than
     * INVISIBLE means a hidden button takes no space.
     */
    protected void initToolbar(Toolbar toolbar, TextView titleTv, Button rightBtn, String title, boolean showRight, @StringRes int rightText) {
        setToolbar(toolbar);
        titleTv.setText(title);
        rightBtn.setVisibility(showRight ? View.VISIBLE : View.GONE);
        if (rightText != 0) {
            rightBtn.setText(rightText);
        }
    }

    protected void initToolbar(Toolbar toolbar, TextView titleTv, Button rightBtn, @StringRes int title, boolean showRight, @StringRes int rightText) {
        initToolbar(toolbar, titleTv, rightBtn, getString(title), showRight, rightText);
    }

    protected void initImageToolbar(Toolbar toolbar, TextView titleTv, ImageView rightIv, @StringRes int title, boolean showRight) {
        setToolbar(toolbar);
        titleTv.setText(title);
        rightIv.setVisibility(showRight ? View.VISIBLE : View.GONE);
    }

    private void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // 标题由 TextView 显示
        actionBar.setDisplayShowTitleEnabled(false);
        // showHomeAsUp only controls whether the arrow is drawn; the listener below is set either
        // way and routes clicks to onBackPressed.
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp());
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    protected void initEmptyView(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        adapter.setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_empty, recyclerView, false));
    }

    /**
     * 按 LoadType 把一页数据交给列表：刷新替换、加载更多追加，并结束刷新/加载状态
     */
    @SuppressWarnings("unchecked")
    static void loadDataResult(BaseQuickAdapter adapter, SwipeRefreshLayout refreshLayout, List list, int loadType) {
        // The refresh spinner stops for every load type, including unknown codes that fall to
        // default.
        refreshLayout.setRefreshing(false);
        switch (loadType) {
            // Refresh replaces the rows: a refresh with 10 items after 30 were loaded leaves 10.
            case LoadType.TYPE_REFRESH_SUCCESS:
                adapter.setNewData(list);
                break;
            case LoadType.TYPE_LOAD_MORE_SUCCESS:
                // A null or empty page marks paging as finished; for example, page 3 returning []
                // calls loadMoreEnd and adds nothing.
                if (list == null || list.isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                break;
            case LoadType.TYPE_LOAD_MORE_ERROR:
                adapter.loadMoreFail();
                break;
            default:
                break;
        }
    }

    protected void setLoadDataResult(BaseQuickAdapter adapter, SwipeRefreshLayout refreshLayout, List<?> list, @LoadType.checker int loadType) {
        loadDataResult(adapter, refreshLayout, list, loadType);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showFaild(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnError() {
    }

    @Override
    public <E> ObservableTransformer<E, E> bindToLife() {
        // takeUntil completes the stream once mDestroy emits, so no onNext reaches a destroyed
        // activity; apply it with compose before subscribing.
        return upstream -> upstream.takeUntil(mDestroy);
    }
}
