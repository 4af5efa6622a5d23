/*
 * Shows one album's images in a three-column grid, paged through the presenter, and lets the user
 * upload new images or switch into a management mode to select and delete them. Each load arrives
 * in setGroupImageSuccess, which hands the page to the adapter and then points imageList at the
 * adapter's data, so later clicks and deletes read the same list the grid shows. The isAddImage
 * flag picks the mode: when true a tap opens a full-screen viewer, and when false a tap toggles a
 * checkbox. Uploads and deletes both end with a refresh and a MaterialManageEvent posted on the
 * default EventBus.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.DeleteMaterBeanRequest;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.MaterialManageEvent;
import com.solrirex.varysandroid.ui.mine.adapter.PhotoAlbumAdapter;
import com.solrirex.varysandroid.ui.mine.contract.PhotoAlbumContract;
import com.solrirex.varysandroid.ui.mine.presenter.PhotoAlbumPresenter;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.dialog.PublicDiaLog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 相册
 */


public class PhotoAlbumActivity extends BaseActivity<PhotoAlbumPresenter>
        implements PhotoAlbumContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rvPhoneRecycle)
    RecyclerView rvPhoneRecycle;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mBtSub;
    @BindView(R.id.icon)
    ImageView tvIcon;
    /**
     * Mirrors the select-all icon. The icon click toggles it, and it is recomputed after each
     * single-item tap in management mode.
     */
    private Boolean isCheckedAll = false;
    @BindView(R.id.tv_no)
    TextView tv_cancel;
    @BindView(R.id.tvDeleteLayout)
    LinearLayout tvDeleteLayout;
    @BindView(R.id.tvUploadPhoto)
    Button tvUploadPhoto;
    /**
     * True while browsing, when taps open the viewer, and false in management mode, when taps
     * toggle selection. The bt_sub click sets it false and cancelImage sets it back to true.
     */
    private Boolean isAddImage = true;
    @Inject
    PhotoAlbumAdapter albumAdapter;
    private String name;
    private int id;
    /**
     * Holds the list the grid shows, every page loaded so far. The delete handler scans it for
     * checked items.
     */
    private List<GroupingBean.DataBean.ImageFormListBean> imageList = new ArrayList<>();
    /**
     * String ids of the checked items. The delete click fills it, cancelImage clears it, and the
     * delete request is given this same list object.
     */
    private List<String> idsList = new ArrayList<>();
    /**
     * Image ids kept across loads. setGroupImageSuccess marks any loaded item whose id is in this
     * set as checked.
     */
    private Set<Integer> checked = new HashSet<>();
    /**
     * Holds the last non-null value passed to setSignatureSuccess.
     */
    private String signature;
    /**
     * These three are overwritten for each picked file in onActivityResult, so after a
     * multi-select they describe the last file.
     */
    private File imageFile;
    private String imageMd5;
    private String objectKey;
    /**
     * Copied from the "upPic" extra, which defaults to true. When it is false, the upload button
     * only shows a toast.
     */
    private boolean isAllowUpPic = true;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_album;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to id 0, a null name and uploads allowed.
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        isAllowUpPic = getIntent().getBooleanExtra("upPic", true);
        // The toolbar starts with the album string resource, and a non-empty name extra replaces
        // it on the next line.
        initToolbar(mToolbar, mTitleTv, mBtSub, R.string.photo_album, true, R.string.photo_manage);
        if (!TextUtils.isEmpty(name))
            mTitleTv.setText(name);
        initListener();
        // Listeners and the adapter must be attached before this first load, because its result is
        // delivered into albumAdapter.
        mPresenter.setGroupImage();
    }

    /**
     * getId and getName expose the intent extras through PhotoAlbumContract.View.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    private void initListener() {
        mBtSub.setOnClickListener(this);
        tvUploadPhoto.setOnClickListener(this);
        tvDeleteLayout.setOnClickListener(this);
        tvIcon.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Three images per row.
        rvPhoneRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        albumAdapter.setOnItemClickListener(this);
        rvPhoneRecycle.setAdapter(albumAdapter);
        albumAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The pull gesture is turned off. onRefresh is still called directly after an add or a
        // delete, and showLoading still shows the spinner.
        mSwipeRefreshLayout.setEnabled(false);
    }

    /**
     * Runs after an upload: it closes the progress dialog opened in onActivityResult, reloads from
     * the first page and tells EventBus subscribers that the materials changed.
     */
    @Override
    public void addMaterialSuccess() {
        ProgressUtil.dis();
        onRefresh();
        albumAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new MaterialManageEvent(true));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Enters management mode only when at least one image is loaded. Otherwise a toast is
            // shown and the mode does not change.
            case R.id.bt_sub:
                if (imageList != null && imageList.size() > 0) {
                    isAddImage = false;
                    mBtSub.setVisibility(View.GONE);
                    tvUploadPhoto.setVisibility(View.GONE);
                    tvIcon.setVisibility(View.VISIBLE);
                    tvDeleteLayout.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    albumAdapter.setPhotoVisible(true);
                } else {
                    ToastUtils.showLong(R.string.manage_photo);
                }
                break;
            // Flips select-all and pushes the new state to every item through the adapter.
            case R.id.icon:
                if (isCheckedAll) {
                    isCheckedAll = false;
                    tvIcon.setImageResource(R.drawable.icon_unselect);
                    albumAdapter.setPhotoCheckedAll(false);
                } else {
                    isCheckedAll = true;
                    tvIcon.setImageResource(R.drawable.icon_select);
                    albumAdapter.setPhotoCheckedAll(true);
                }
                break;
            case R.id.tvDeleteLayout:
                // selectedCount counts the selected items for the confirmation dialog. After the
                // loop it equals idsList.size().
                int selectedCount = 0;
                idsList.clear();
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).getChecked()) {
                        selectedCount++;
                        idsList.add(String.valueOf(imageList.get(i).getId()));
                    }
                }
                // When nothing is checked, the dialog never opens and only a toast is shown.
                if (idsList != null && idsList.size() > 0) {
                    PublicDiaLog dialog = new PublicDiaLog(this);
                    dialog.initData(this, "PHOTO", selectedCount);
                    dialog.setClickListener(new PublicDiaLog.OnItemClickListener() {
                        @Override
                        public void onButtonLoginClick() {
                            // The request holds the idsList object itself, not a copy.
                            DeleteMaterBeanRequest request = new DeleteMaterBeanRequest();
                            request.ids = idsList;
                            // The progress dialog opened here is closed in deleteMaterialSuccess.
                            ProgressUtil.show(getSupportFragmentManager());
                            mPresenter.deleteMaterial(request);
                        }

                        @Override
                        public void onButtonOtherClick() {


                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.showLong("请选择要删除照片");
                }


                break;
            // Opening the picker depends on isAllowUpPic, taken from the intent.
            case R.id.tvUploadPhoto:
                if (isAllowUpPic)
                    SelectorPicture();
                else
                    ToastUtils.showShort("储存空间已满");
                break;
            case R.id.tv_no:
                cancelImage();
                break;

            default:
                break;
        }
    }

    /**
     * In management mode a tap toggles the item at position, and the select-all icon follows
     * albumAdapter.getVisible(). In browse mode the URLs of all loaded items are collected in
     * adapter order and the viewer opens at the tapped position. For example, with 5 items and a
     * tap on position 2, it starts on the third of five URLs.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!isAddImage) {
            albumAdapter.setPhotoChecked(position);
            isCheckedAll = albumAdapter.getVisible();
            if (isCheckedAll) {
                tvIcon.setImageResource(R.drawable.icon_select);
            } else {
                tvIcon.setImageResource(R.drawable.icon_unselect);
            }
        } else {
            GroupingBean.DataBean.ImageFormListBean dataBean = (GroupingBean.DataBean.ImageFormListBean) adapter.getItem(position);
            ArrayList<String> urlList = new ArrayList<>();
            List<GroupingBean.DataBean.ImageFormListBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                urlList.add(data.get(i).getUrl());
                if (checked.contains(data.get(i).getId())) {
                    if (checked.contains(data.get(i).getId())) {
                        checked.remove(data.get(i).getId());
                    } else {
                        checked.add(data.get(i).getId());
                    }
                    albumAdapter.notifyDataSetChanged();
                }
            }

            // The viewer has downloading enabled into "picture" and shows a placeholder image
            // while loading.
            ImagePagerActivity.startActivity(this, new PictureConfig.Builder()
                    .setListData(urlList)   //数据
                    .setPosition(position)   //图片标记  进入时显示第几张
                    .setDownloadPath("picture")   //图片下载地址
                    .needDownload(true) //是否需要下载功能
                    .setPlacrHolder(R.mipmap.image_icon)  //图片占位符
                    .build());
        }

    }

    /**
     * A refresh clears the old list. Each delivered page goes to the grid, and imageList
     * then holds what the grid shows.
     */
    @Override
    public void setGroupImageSuccess(GroupingBean.DataBean dataBean, int loadType) {
        if (dataBean != null) {
            if (loadType == LoadType.TYPE_REFRESH_SUCCESS) {
                // imageList was last set to the adapter's data, so this empties that same list
                // object before the new page is assigned.
                imageList.clear();
            }
            imageList = dataBean.getImageFormList();
            // Re-applies selections for ids kept in checked. A null page skips the loop.
            for (int i = 0; imageList != null && i < imageList.size(); i++) {
                GroupingBean.DataBean.ImageFormListBean listBean = imageList.get(i);
                Integer id = listBean.getId();
                if (checked.contains(id)) {
                    listBean.setChecked(true);
                    idsList.add(String.valueOf(imageList.get(i).getId()));
                }
            }
            // The base class uses loadType to decide whether the page replaces or extends the
            // adapter data, and it also handles the refresh indicator.
            setLoadDataResult(albumAdapter, mSwipeRefreshLayout, imageList, loadType);
            imageList = albumAdapter.getData();
            // A null page leaves the view as it is. Only a non-null empty page shows the empty
            // view.
            if (dataBean.getImageFormList() != null && dataBean.getImageFormList().size() == 0) {
                initEmptyView(albumAdapter, rvPhoneRecycle);
            }
            // Every load, whether a refresh or a load-more, ends in browse mode with selections
            // cleared.
            cancelImage();
        }
    }

    /**
     * Returns the screen to browse mode. It hides the selection controls, shows the upload and
     * manage buttons, clears the adapter's checkboxes and the select-all state, and drops the
     * collected ids. It is called on cancel, after each load and in onDestroy.
     */
    private void cancelImage() {
        idsList.clear();
        isAddImage = true;
        tvIcon.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tvDeleteLayout.setVisibility(View.GONE);
        tvUploadPhoto.setVisibility(View.VISIBLE);
        mBtSub.setVisibility(View.VISIBLE);
        albumAdapter.setPhotoVisible(false);
        albumAdapter.setPhotoCheckedAll(false);
        isCheckedAll = false;
        tvIcon.setImageResource(R.drawable.icon_unselect);
        albumAdapter.notifyDataSetChanged();
    }


    /**
     * 获取签名成功
     */
    @Override
    public void setSignatureSuccess(String result) {
        // A null result keeps the previous signature.
        if (result != null) {
            signature = result;
        }
    }

    @Override
    public void imageResizeSuccess() {
    }

    /**
     * Hides the management controls and then reloads. The reload's setGroupImageSuccess calls
     * cancelImage, which resets the checkboxes and the mode flag.
     */
    @Override
    public void deleteMaterialSuccess() {
        ProgressUtil.dis();
        tvIcon.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tvDeleteLayout.setVisibility(View.GONE);
        mBtSub.setVisibility(View.VISIBLE);
        tvUploadPhoto.setVisibility(View.VISIBLE);
        ToastUtils.showLong("删除成功");
        onRefresh();
        EventBus.getDefault().post(new MaterialManageEvent(true));
    }

    /**
     * 选择图片后回调
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picker results are handled. Anything else goes straight to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each picked file gets its own progress dialog and its own signature request.
                    for (int i = 0; i < selectList.size(); i++) {
                        imageFile = new File(selectList.get(i).getPath());
                        imageMd5 = Md5utils.getFileMD5(imageFile);
                        // The key is built from the file's MD5, so the same content always maps to
                        // the same key. For example, an MD5 string m gives
                        // "prod/user/image/m.png".
                        objectKey = "prod/user/image/" + imageMd5 + ".png";
                        ProgressUtil.show(getSupportFragmentManager());
                        mPresenter.setSignature("guwu-varys", "cn-north-1", imageFile, objectKey);

                    }
                    break;
            }
        }
        // super is called for every result, whether handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择照片
     */
    private void SelectorPicture() {
        // Offers images only, 1 to 9 per pick in multiple mode, with the camera available. The
        // result comes back through onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .isCamera(true)
                .previewImage(true)
                .imageFormat(".png")
                .previewEggs(true)
                .selectionMode(com.luck.picture.lib.config.PictureConfig.MULTIPLE)
                .forResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Keeps the swipe spinner in step with the base loading state. showFaild stops it again.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    /**
     * Paging is driven by the adapter's load-more callback.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    protected void onDestroy() {
        // Resets the adapter's selection state before the base class tears down.
        cancelImage();
        super.onDestroy();
    }
}
