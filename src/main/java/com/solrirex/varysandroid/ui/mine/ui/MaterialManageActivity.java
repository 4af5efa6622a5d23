/*
 * Shows the user's material groups in a two-column grid with a leading tile for creating a group,
 * plus a storage usage bar and a per-user storage breakdown dialog. initView registers with
 * EventBus and asks the presenter for groups and storage size. The results come back through
 * setGroupingSuccess and getMaterialSizeSuccess, and failures come back through OnError. The
 * storage result sets isAllowUpPic and users, which later feed the album screen and the breakdown
 * dialog. Groups and size are fetched again after a group is added or on a flushing
 * MaterialManageEvent, and size alone is fetched again on onRestart.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.AddMaterialGroupBean;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.MaterialManageEvent;
import com.solrirex.varysandroid.bean.MaterialSizeBean;
import com.solrirex.varysandroid.bean.addMaterialGroupRequest;
import com.solrirex.varysandroid.model.TextBean;
import com.solrirex.varysandroid.ui.mine.adapter.InternalStorageAdapter;
import com.solrirex.varysandroid.ui.mine.adapter.MaterialManageAdapter;
import com.solrirex.varysandroid.ui.mine.contract.MaterialManageContract;
import com.solrirex.varysandroid.ui.mine.presenter.MaterialManagePresenter;
import com.solrirex.varysandroid.view.dialog.NewAlbumDiaLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialManageActivity extends BaseActivity<MaterialManagePresenter> implements MaterialManageContract.View, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.tvMaterialRecycler)
    RecyclerView tvMaterialRecycler;
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    @Inject
    MaterialManageAdapter materialManageAdapter;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_size)
    TextView mTVSize;
    @BindView(R.id.tv_percent)
    TextView mTVPercent;
    @BindView(R.id.tv_max_remind)
    TextView mTVRemind;
    private ArrayList<TextBean> mDataList;
    private static final String[] TITLE = {"Animation", "MultipleItem", "Header/Footer", "PullToRefresh", "Section",
            "EmptyView", "DragAndSwipe", "ItemClick", "ExpandableItem", "DataBinding", "UpFetchData", "SectionMultipleItem", "DiffUtil"};
    /**
     * Upload permission passed to PhotoAlbumActivity. It starts true and is recomputed from each
     * successful storage result, becoming false once usage reaches 100 percent.
     */
    private boolean isAllowUpPic = true;
    /**
     * Per-user storage rows shown by createDialog. Each successful storage result replaces this
     * list, so the dialog shows whatever the last fetch returned.
     */
    private List<MaterialSizeBean.DataBean.ResultDataBean.UsersBean> users = new ArrayList<>();

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Must happen before any event can be delivered, and pairs with the unregister in
        // onDestroy; without it flushPicSpace never receives events.
        EventBus.getDefault().register(this);
        //标题
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.material_manage, false, 0);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        tvMaterialRecycler.setLayoutManager(manager);
        materialManageAdapter.setOnItemClickListener(this);
        tvMaterialRecycler.setAdapter(materialManageAdapter);
        mPresenter.getGrouping();
        mPresenter.getMaterialSize();
    }

    @Override
    public void OnError() {
        tvMaterialRecycler.setVisibility(View.GONE);
        // Any presenter failure swaps the grid for the no-network layout.
        noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Index 0 is the placeholder entry that setGroupingSuccess inserts at the front of the
        // list, so it works as the create-group tile rather than a real group.
        if (position == 0) {
            newAlbumDiaLog();
        } else {
            GroupingBean.DataBean.ImageGroupFormListBean item = (GroupingBean.DataBean.ImageGroupFormListBean) adapter.getItem(position);
            // Passes the group id and name plus the current upload flag; if no storage result has
            // arrived yet, the flag is still its initial true.
            startActivity(new Intent(this, PhotoAlbumActivity.class).putExtra("id", item.getId()).putExtra("name", item.getName()).putExtra("upPic", isAllowUpPic));
        }
    }

    @Override
    public void addMaterialGroupSuccess(AddMaterialGroupBean.DataBean bean) {
        // Re-fetches the whole group list so the new group appears through setGroupingSuccess; the
        // returned bean itself is not used.
        mPresenter.getGrouping();
        materialManageAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_query)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_query:
                createDialog();
                break;
        }
    }

    // 显示存储空间使用情况对话框
    public void createDialog() {
        final Dialog dialog = new Dialog(MaterialManageActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.internal_storage_layout, null);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        RecyclerView rvInternalStorage = contentView.findViewById(R.id.rvInternalStorage);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvInternalStorage.setLayoutManager(manager);
        // The adapter receives the users list held at this moment; a later storage result assigns
        // a new list to the field, which this open dialog does not see.
        InternalStorageAdapter tvInternalStorageAdapter = new InternalStorageAdapter(R.layout.internal_storage_item, users);
        tvInternalStorageAdapter.openLoadAnimation();
        rvInternalStorage.setAdapter(tvInternalStorageAdapter);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close the dialog; the OK listener set below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(contentView);
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    private void initData() {
        mDataList = new ArrayList<>();
        for (String item : TITLE) {
            TextBean data = new TextBean();
            data.setTitle(item);
            data.setName(item);
            mDataList.add(data);
        }
    }

    @Override
    public void getMaterialSizeSuccess(MaterialSizeBean bean) {
        // Only a status of exactly "ok" updates the screen; any other status leaves the bar, the
        // labels and the upload flag as they were.
        if (TextUtils.equals("ok", bean.getData().getStatus())) {
            users = bean.getData().getResultData().getUsers();
            MaterialSizeBean.DataBean.ResultDataBean resultData = bean.getData().getResultData();
            // Three colour bands: 90 and above, 60 up to 90, and below 60.
            if (resultData.getPercentage() >= 90) {
                // The progress value is the raw percentage in every band, and only the drawable
                // differs. For example, 95 uses the ninety drawable, 75 the sixty drawable and 40
                // the default one.
                progressBar.setProgress(resultData.getPercentage());
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_ninty));
            } else if (resultData.getPercentage() >= 60 && resultData.getPercentage() < 90) {
                progressBar.setProgress(resultData.getPercentage());
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_sixty));
            } else {
                progressBar.setProgress(resultData.getPercentage());
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar));
            }
            mTVPercent.setText(resultData.getPercentage() + "%");
            String currentSize = resultData.getTotalSize();
            // The label is the two server strings joined by a slash, with no unit conversion.
            mTVSize.setText(currentSize + "/" + resultData.getLimitation());
            //是否可以上传图片
            if (resultData.getPercentage() < 100) {
                // Any value under 100 allows uploads and hides the limit reminder; 100 or more
                // blocks uploads and shows the reminder.
                isAllowUpPic = true;
                mTVRemind.setVisibility(View.GONE);
            } else {
                isAllowUpPic = false;
                mTVRemind.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setGroupingSuccess(GroupingBean.DataBean bean) {
        // A null bean leaves the grid unchanged.
        if (bean != null) {
            List<GroupingBean.DataBean.ImageGroupFormListBean> imageGroupFormList = bean.getImageGroupFormList();
            List<GroupingBean.DataBean.ImageFormListBean> imageFormList = bean.getImageFormList();
            // The front placeholder takes the first loose image's URL as its cover when one
            // exists; otherwise it is inserted blank. Either way the list grows by one, so three
            // groups become four entries with the placeholder at index 0.
            if (imageFormList != null && imageFormList.size() > 0) {
                GroupingBean.DataBean.ImageGroupFormListBean imageGroupFormListBean = new GroupingBean.DataBean.ImageGroupFormListBean();
                imageGroupFormListBean.setImgUrl(imageFormList.get(0).getUrl());
                imageGroupFormList.add(0, imageGroupFormListBean);
            } else {
                GroupingBean.DataBean.ImageGroupFormListBean imageGroupFormListBean = new GroupingBean.DataBean.ImageGroupFormListBean();
                imageGroupFormList.add(0, imageGroupFormListBean);
            }
            if (imageGroupFormList.size() > 0) {
                // setNewData replaces the adapter's data with this list, placeholder included.
                materialManageAdapter.setNewData(imageGroupFormList);
            } else {
                initEmptyView(materialManageAdapter, tvMaterialRecycler);
            }
        }
    }

    public void newAlbumDiaLog() {
        NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
        newAlbumDiaLog.initData(this, "PHOTO");
        newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
            @Override
            public void onButtonLoginClick() {

            }

            @Override
            public void onButtonOtherClick(String editText) {
                // The typed name is sent unchanged, and the dialog closes as soon as the request
                // is made, without waiting for addMaterialGroupSuccess.
                addMaterialGroupRequest materialGroupRequest = new addMaterialGroupRequest();
                materialGroupRequest.name = editText;
                mPresenter.addMaterialGroup(materialGroupRequest);
                newAlbumDiaLog.dismiss();
            }


        });
        newAlbumDiaLog.show();
    }

    //    刷新存储空间和分组。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushPicSpace(MaterialManageEvent materialManageEvent) {
        // Events whose isFlush is false are ignored. ThreadMode.MAIN delivers events on the UI
        // thread, so the presenter calls start there.
        if (materialManageEvent.isFlush()) {
            mPresenter.getMaterialSize();
            mPresenter.getGrouping();
        }
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen refreshes only the storage figures; the group list is refreshed
        // only by addMaterialGroupSuccess and flushPicSpace.
        mPresenter.getMaterialSize();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_manage;
    }
}
