/*
 * Shows the cover images for one item in a three-column grid and returns the one the user picks.
 * initView reads the "id" extra and asks the presenter for the images. getUrlListSuccess either
 * fills the adapter or shows an empty view whose retry tap reloads the same id. Tapping an image
 * stores its URL in url and marks it in the adapter. The confirm button then returns url, or shows
 * a toast if nothing has been picked yet.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.UrlListBean;
import com.solrirex.varysandroid.ui.issue.adapter.SelectCoverAdapter;
import com.solrirex.varysandroid.ui.issue.contract.SelectCoverContract;
import com.solrirex.varysandroid.ui.issue.presenter.SelectCoverPresenter;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择封面
 */
public class SelectCoverActivity extends BaseActivity<SelectCoverPresenter> implements SelectCoverContract.View, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.selectAccountRecycler)
    RecyclerView selectAccountRecycler;

    @BindView(R.id.bt_sub)
    Button mRegiste;

    @Inject
    SelectCoverAdapter coverAdapter;

    /**
     * 0 when the launching intent has no "id" extra; the retry tap in initTypeEmptyView reuses it.
     */
    private int id;
    /**
     * Null until an image is tapped; the confirm button checks it to choose between returning and
     * warning.
     */
    public String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_cover;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter and coverAdapter from the activity component; initView reads both.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.select_cover, true, R.string.confirm);
        mRegiste.setOnClickListener(this);

        id = getIntent().getIntExtra("id",0);

        selectAccountRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        selectAccountRecycler.setAdapter(coverAdapter);
        coverAdapter.setOnItemChildClickListener(this);

        // The result arrives in getUrlListSuccess.
        mPresenter.getUrlList(id);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sub:
                if (url != null) {
                    // The caller receives the URL under the key "URl" with result code 2.
                    setResult(2, getIntent().putExtra("URl", url));
                    finish();
                }else {
                    ToastUtils.showLong(R.string.video_cover);
                }
                break;
        }
    }

    @Override
    public void getUrlListSuccess(List<UrlListBean.ListBean> listBeans) {
        // Dismisses the progress dialog shown by the retry tap.
        ProgressUtil.dis();
        if(listBeans != null && listBeans.size() > 0){
            coverAdapter.setNewData(listBeans);
        }else {
            // An emptyType of 1 makes the retry view visible.
            initTypeEmptyView(coverAdapter,selectAccountRecycler,1);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the selectCoverImg child count; the item at that position is cast to
        // ListBean to read its URL.
        if (view.getId() == R.id.selectCoverImg) {
            url = ((UrlListBean.ListBean) adapter.getItem(position)).getUrl();
            coverAdapter.setCoverChecked(position);
        }
    }

    protected void initTypeEmptyView(BaseQuickAdapter baseQuickAdapter, RecyclerView recyclerView,int emptyType) {
        // Inflated against the RecyclerView's parent with attach set to false, so its layout
        // params resolve but the adapter alone places it.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
        View notDataView = emptyView.findViewById(R.id.click_refresh);
        if(emptyType == 1){
            notDataView.setVisibility(View.VISIBLE);
        }else {
            notDataView.setVisibility(View.GONE);
        }
        // Shows progress and reloads with the same id; getUrlListSuccess dismisses the progress.
        notDataView.setOnClickListener(v -> {
            ProgressUtil.show(getSupportFragmentManager());
            mPresenter.getUrlList(id);
        });
        baseQuickAdapter.setEmptyView(emptyView);
    }
}
