/*
 * Shows materials in a three-column grid and lets the user tick items, then hands the ticked items
 * on through EventBus. initView reads an id and a consult_type from the intent and shows a
 * progress indicator. It then asks the presenter for the purchased list, the shared list or the
 * group images. The presenter answers through the matching Success callback, which hides the
 * progress, loads the list into the adapter, and shows an empty view for an empty list. Confirming
 * posts the collected selection and closes the screen.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.MaterialBaseBean;
import com.solrirex.varysandroid.bean.MaterialsSelectEvent;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;
import com.solrirex.varysandroid.ui.issue.adapter.MaterialSelectAdapter;
import com.solrirex.varysandroid.ui.issue.contract.MaterialSelectContract;
import com.solrirex.varysandroid.ui.issue.presenter.MaterialSelectPresenter;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MaterialSelectActivity extends BaseActivity<MaterialSelectPresenter>
        implements MaterialSelectContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.materialSelectRecycler)
    RecyclerView materialSelectRecycler;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @Inject
    MaterialSelectAdapter materialSelectAdapter;
    /**
     * Read from the intent in initView, -1 when the extra is absent, and handed out through getId.
     */
    private int id;
    /**
     * One event object for the life of the screen. It is posted on confirm even when nothing was
     * ticked.
     */
    private MaterialsSelectEvent event = new MaterialsSelectEvent();
    /**
     * Ticked beans keyed by adapter position. LinkedHashMap keeps the order of ticking: ticking
     * positions 5 then 2 iterates 5 then 2, and unticking then re-ticking 5 moves it to the end.
     */
    private Map<Integer, MaterialBaseBean> hashMap = new LinkedHashMap<>();

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_select;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.select_material, true, R.string.affirm);
        id = getIntent().getIntExtra("id", -1);
        String issueType = getIntent().getStringExtra("consult_type");
        mRegiste.setOnClickListener(this);
        // Three items per row.
        materialSelectRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        materialSelectRecycler.setAdapter(materialSelectAdapter);
        materialSelectAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is turned off, so onRefresh runs only if something enables the layout
        // again. Paging still arrives through the adapter's load-more callback.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(false);
        materialSelectAdapter.setPhotoVisible(true);
        // Any other consult_type, including a missing extra, falls through to loading group
        // images.
        if (TextUtils.equals("have_bought", issueType)) {
            ProgressUtil.show(getSupportFragmentManager());
            mPresenter.getPurchasedList();
        } else if (TextUtils.equals("have_share", issueType)) {
            ProgressUtil.show(getSupportFragmentManager());
            mPresenter.getSharedList();
        } else {
            ProgressUtil.show(getSupportFragmentManager());
            mPresenter.setGroupImage();
        }
        // The adapter passes the clicked bean, its position and the tick ImageView. The three
        // branches do the same toggle and differ only in the bean type.
        materialSelectAdapter.setOnItemClickListener(new MaterialSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position, ImageView select) {
                if (obj instanceof GroupingBean.DataBean.ImageFormListBean) {
                    GroupingBean.DataBean.ImageFormListBean data = (GroupingBean.DataBean.ImageFormListBean) obj;
                    // The bean's own checked flag decides the direction, so the tick icon and the
                    // map entry follow the bean's state.
                    if (!data.getChecked()) {
                        data.setChecked(true);
                        select.setImageResource(R.mipmap.icon_selected);
                        // Stored under its position: ticking the item at position 4 puts key 4,
                        // and unticking it removes key 4.
                        hashMap.put(position, data);
                        // setHashMap is only called on a tick, with the same map object each time;
                        // an untick only removes from the map.
                        event.setHashMap(hashMap);
                    } else {
                        data.setChecked(false);
                        select.setImageResource(R.mipmap.icon_unselected);
                        hashMap.remove(position);
                    }
                } else if (obj instanceof GetPublicMaterialListBean.DataBean.ResultDataBean) {
                    GetPublicMaterialListBean.DataBean.ResultDataBean data = (GetPublicMaterialListBean.DataBean.ResultDataBean) obj;
                    if (!data.getChecked()) {
                        data.setChecked(true);
                        select.setImageResource(R.mipmap.icon_selected);
                        hashMap.put(position, data);
                        event.setHashMap(hashMap);
                    } else {
                        data.setChecked(false);
                        select.setImageResource(R.mipmap.icon_unselected);
                        hashMap.remove(position);
                    }
                } else if (obj instanceof ShareMaterialListBean.DataBean.ResultDataBean) {
                    ShareMaterialListBean.DataBean.ResultDataBean data = (ShareMaterialListBean.DataBean.ResultDataBean) obj;
                    if (!data.getChecked()) {
                        data.setChecked(true);
                        select.setImageResource(R.mipmap.icon_selected);
                        hashMap.put(position, data);
                        event.setHashMap(hashMap);
                    } else {
                        data.setChecked(false);
                        select.setImageResource(R.mipmap.icon_unselected);
                        hashMap.remove(position);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is handled; clicks from other views are ignored.
        switch (v.getId()) {
            case R.id.bt_sub:
                // Posted before the screens close, so subscribers get the selection at the moment
                // of confirmation.
                EventBus.getDefault().post(event);
                // Also asks DestroyActivityUtil to close the screen registered as
                // MaterialLibraryManageActivity, besides finishing this one.
                DestroyActivityUtil.destoryActivity("MaterialLibraryManageActivity");
                finish();
                break;
        }
    }


    @Override
    public void setGroupImageSuccess(GroupingBean.DataBean result, int loadType) {
        // Only the message "success" counts as success. Any other message is shown as a long
        // toast, and the progress is hidden in both branches.
        if (TextUtils.equals("success", result.getMessage())) {
            ProgressUtil.dis();
            List<GroupingBean.DataBean.ImageFormListBean> imageFormList = result.getImageFormList();
            setLoadDataResult(materialSelectAdapter, mSwipeRefreshLayout, imageFormList, loadType);
            // A null list is not treated as empty here, so no empty view is shown for it.
            if (result.getImageFormList() != null && result.getImageFormList().size() == 0) {
                initEmptyView(materialSelectAdapter, materialSelectRecycler);
            }
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(result.getMessage());
        }

    }

    @Override
    public void getPurchasedListSuccess(GetPublicMaterialListBean.DataBean result, int loadType) {
        if (TextUtils.equals("success", result.getMessage())) {
            ProgressUtil.dis();
            List<GetPublicMaterialListBean.DataBean.ResultDataBean> resultData = result.getResultData();
            setLoadDataResult(materialSelectAdapter, mSwipeRefreshLayout, resultData, loadType);
            // size is called directly, so this branch expects resultData to be non-null.
            if (resultData.size() == 0) {
                initEmptyView(materialSelectAdapter, materialSelectRecycler);
            }
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(result.getMessage());
        }
    }

    @Override
    public void getSharedListSuccess(ShareMaterialListBean.DataBean result, int loadType) {
        if (TextUtils.equals("success", result.getMessage())) {
            ProgressUtil.dis();
            List<ShareMaterialListBean.DataBean.ResultDataBean> resultData = result.getResultData();
            setLoadDataResult(materialSelectAdapter, mSwipeRefreshLayout, resultData, loadType);
            if (resultData.size() == 0) {
                initEmptyView(materialSelectAdapter, materialSelectRecycler);
            }
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(result.getMessage());
        }
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Also shows the swipe layout's spinner while the base class shows its loading state.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        // Stops the spinner so it does not keep turning after a failure.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Reloading is left to the presenter, whose result comes back through the matching Success
        // callback.
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging is left to the presenter, whose result comes back through the matching Success
        // callback.
        mPresenter.loadMore();
    }
}
