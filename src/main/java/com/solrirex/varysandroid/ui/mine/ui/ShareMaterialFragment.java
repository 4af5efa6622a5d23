/*
 * Shows a paged two-column grid of shared material items for one status tab, and runs the image
 * upload that starts from the play button. List loading goes through the injected presenter:
 * lazyLoad, pull-to-refresh and load-more call it, and results come back through
 * getSharedListSuccess, showLoading, showFaild and OnError. Uploading is a chain: onClick opens
 * the reminder dialog or the picker, onActivityResult prepares imageFile and fileMD5 and asks the
 * presenter for a signature, getImageFile and objectKey expose that state through the contract,
 * and loadVideoSuccess opens the upload screen. taskID comes from the arguments and can be
 * replaced by an EventBus event, so the fragment registers in initView and unregisters in
 * onDestroy.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.FlushUpPicEvent;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;
import com.solrirex.varysandroid.bean.UpPictureEvent;
import com.solrirex.varysandroid.ui.mine.adapter.ShareMaterialAdapter;
import com.solrirex.varysandroid.ui.mine.contract.ShareMaterialContract;
import com.solrirex.varysandroid.ui.mine.presenter.ShareMaterialPresenter;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareMaterialFragment extends BaseFragment<ShareMaterialPresenter> implements ShareMaterialContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.shapeRecycler)
    RecyclerView shapeRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    @BindView(R.id.listTop)
    ImageView listTop;
    @Inject
    ShareMaterialAdapter shareMaterialAdapter;
    /**
     * imageFile and fileMD5 are set together for each picked image in onActivityResult; objectKey,
     * getImageFile and loadVideoSuccess all read them, so a pick must finish before any of them is
     * meaningful.
     */
    private File imageFile;
    private String fileMD5;
    /**
     * Starts as the taskID argument (0 if absent) in initView, is replaced by each UpPictureEvent,
     * and is forwarded to UploadMaterialActivity.
     */
    private int taskID;

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_material_fragment;
    }

    /**
     * Stores the tab position as timeCategory, which getStatus maps to a status code, plus mPage
     * and the task id that initView reads back.
     */
    public static ShareMaterialFragment newInstance(int position, int mPage,int task) {
        ShareMaterialFragment partFragment = new ShareMaterialFragment();
        Bundle args = new Bundle();
        args.putInt("timeCategory", position);
        args.putInt("mPage", mPage);
        args.putInt("taskID",task);
        partFragment.setArguments(args);
        return partFragment;
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getSharedList();
    }

    @Override
    protected void initView(View view) {
        // Pairs with the unregister in onDestroy; acceptTask and flushPic receive events only
        // between the two.
        EventBus.getDefault().register(this);
        // Two columns laid out vertically; GAP_HANDLING_NONE stops the layout manager from moving
        // items to fill gaps between the columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        taskID=getArguments().getInt("taskID",0);
        shapeRecycler.setLayoutManager(layoutManager);
        shapeRecycler.setAdapter(shareMaterialAdapter);
        shareMaterialAdapter.setOnLoadMoreListener(this);
        shareMaterialAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner before the first data arrives; showFaild turns it off on failure.
        mSwipeRefreshLayout.setRefreshing(true);
        RecyclerViewUtils.RecyclerViewOnScrollLister(shapeRecycler, listTop);
    }

    @Override
    public void setSignatureSuccess(String signature) {

    }

    @Override
    public void getSharedListSuccess(ShareMaterialListBean.DataBean data, int loadType) {
        // A null payload is ignored and the list stays as it was; an empty result list still goes
        // through setLoadDataResult with its loadType before the empty view is shown.
        if (data != null) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            List<ShareMaterialListBean.DataBean.ResultDataBean> list = data.getResultData();
            setLoadDataResult(shareMaterialAdapter, mSwipeRefreshLayout, list, loadType);
            if (list.size() == 0) {
                initEmptyView(shareMaterialAdapter, shapeRecycler);
            }
        }
    }

    @Override
    public void loadVideoSuccess() {
        ProgressUtil.dis();
        // Uses the same fileMD5 key as objectKey(), so the link points at the object that was just
        // uploaded.
        String uRL = "https://media-bucket.obs.example/prod/user/image/" + fileMD5 + ".png";
        LogUtils.d("uRL" + uRL);
        startActivity(new Intent(getActivity(), UploadMaterialActivity.class)
                .putExtra("URl", uRL).putExtra("taskID", taskID));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item's id and state go to the detail screen, with mFlag set to SHARE.
        ShareMaterialListBean.DataBean.ResultDataBean bean = (ShareMaterialListBean.DataBean.ResultDataBean) adapter.getItem(position);
        startActivity(new Intent(getActivity(), BuyMaterialDetailsActivity.class).putExtra("mFlag", "SHARE").putExtra("id", bean.getId()).putExtra("state", bean.getState()));
    }

    @Override
    @OnClick({R.id.listTop, R.id.iv_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                BuryPointUtil.writeTextToFile("20045");
                // Once pic_upload_remind is true the picker opens directly; otherwise the reminder
                // dialog comes first, and its confirm text opens the picker.
                boolean pic_upload_remind = SPUtils.getInstance().getBoolean("pic_upload_remind", false);
                if (pic_upload_remind==true){
                    SelectorPicture();
                }else {
                    showUploadPicDialog();
                }
                break;
            case R.id.listTop:
                shapeRecycler.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result is handled; cancelled results and other request codes go
        // straight to super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // maxSelectNum(1) normally gives one item. With more, each pass overwrites
                        // imageFile and fileMD5 and requests a new signature.
                        for (int i = 0; i < selectList.size(); i++) {
                            File file=new File(selectList.get(i).getPath());
                            // Files over 2 MiB (2,097,152 bytes) are compressed, then re-encoded
                            // upright through getFile; if getFile returns null the compressed file
                            // is kept. A 3,000,000-byte photo takes this path, while a
                            // 1,500,000-byte one is used as picked, with no rotation.
                            if (file.length()>1024*1024*2){
                                imageFile = CompressHelper.getDefault(getActivity()).compressToFile(new File(selectList.get(i).getPath()));
                                File rotated=getFile(reviewPicRotate(BitmapFactory.decodeFile(imageFile.getAbsolutePath()),imageFile.getAbsolutePath()));
                                if (rotated!=null){
                                    imageFile=rotated;
                                }
                            }else {
                                imageFile=new File(selectList.get(i).getPath());
                            }
                            LogUtils.d("length"+file.length());
                            // The MD5 is taken from the file that will actually be uploaded,
                            // whether compressed, rotated or original, so objectKey and the link
                            // in loadVideoSuccess name that content.
                            fileMD5 = Md5utils.getFileMD5(imageFile);
                            // The progress dialog stays up until loadVideoSuccess dismisses it.
                            ProgressUtil.show(getChildFragmentManager());
                            // Must come after the two assignments above, because getImageFile and
                            // objectKey return them.
                            mPresenter.setSignature("media-bucket", "cn-north-1");
                        }
                    }
                    break;
            }
        }
        // super runs for every result, including results that were not OK.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes bm as JPEG at quality 50 to temp.jpg in the external storage root, replacing the file
     * each time. On an exception the error is printed and null is returned.
     */
    public File getFile(Bitmap bm){
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        File file= new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
        FileOutputStream fos = null;
        try {
            file.createNewFile();//创建文件
            fos = new FileOutputStream(file);
            byte[] bytes=baos.toByteArray();
            InputStream in=new ByteArrayInputStream(bytes);
            // Copies the encoded bytes in 102,400-byte chunks; read returns -1 once the in-memory
            // array is used up.
            byte[] buf = new byte[1024*100];
            int len = -1;

            while ((len = in.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.close();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 针对评论图片的旋转
     * @param bitmap
     * @return
     */
    public static Bitmap reviewPicRotate(Bitmap bitmap,String path) {
        // Rotation comes from the file's EXIF data, not from the bitmap, so path must name the
        // file the bitmap was decoded from. A degree of 0 returns the same bitmap object;
        // otherwise a new bitmap is built rotated clockwise, so 90 turns a 4000x3000 image into
        // 3000x4000.
        int degree = getPicRotate(path);
        Matrix matrix = new Matrix();
        if (degree != 0) {

            int bmpWidth = bitmap.getWidth();
            int bmpHeight = bitmap.getHeight();

            matrix.setRotate(degree); // 旋转angle度
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);// 从新生成图片
        }
        return bitmap;
    }

    /**
     * 获取图片旋转角度顺时针
     *
     * @param path
     * @return
     */
    public static int getPicRotate(String path) {
        // Only the three pure rotation tags map to degrees; ORIENTATION_NORMAL, a missing tag, any
        // flip or transpose value and an unreadable file all give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90://顺时针旋转90度
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }


    private void SelectorPicture() {
        // Opens an image-only gallery with a camera entry; max and min of 1 limit the pick to one
        // picture even in MULTIPLE mode, and the result arrives in onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .previewImage(true)
                .compress(true)
                .isCamera(true)
                .previewEggs(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void OnError() {
        // After the base class's error handling, both the list and the no-network view are hidden.
        super.OnError();
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noNetWork.setVisibility(View.GONE);
    }

    @Override
    public int getStatus() {
        // Maps the tab position stored by newInstance to a status code: 0 gives 0, 1 gives 5, 2
        // gives 2, 3 gives 6 and 4 gives 4, while any other position passes through unchanged, so
        // position 7 returns 7.
        int position = getArguments().getInt("timeCategory");
        LogUtils.d("position" + position);
        int status = position;
        switch (position) {
            case 0:
                status = 0;
                break;
            case 1:
                status = 5;
                break;
            case 2:
                status = 2;
                break;
            case 3:
                status = 6;
                break;
            case 4:
                status = 4;
                break;
            default:
                break;
        }
        return status;
    }

    @Override
    public String objectKey() {
        // Built from the same fileMD5 as the link in loadVideoSuccess, so identical picked content
        // always gets the same key.
        return "prod/user/image/" + fileMD5 + ".png";
    }

    @Override
    public File getImageFile() {
        return imageFile;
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
    public void showLoading() {
        super.showLoading();
        // Keeps the swipe spinner in step with the base class's loading indicator.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String faild) {
        super.showFaild(faild);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptTask(UpPictureEvent event){
        // Null events are ignored; otherwise the latest event's task id wins and is used by the
        // next loadVideoSuccess.
        if (event!=null){
            taskID=event.getTaskID();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushPic(FlushUpPicEvent event){
        // Reloads the list only when the event asks for it.
        if (event!=null&&event.isFlush()){
            mPresenter.refresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a title-less dialog with a transparent background that touching outside cannot
     * dismiss. Its confirm text closes it and opens the picker; the close-tip row toggles
     * pic_upload_remind and shows the new value on the checkbox image, so once the value is true
     * the next play click skips the dialog.
     */
    public void showUploadPicDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.upload_pic_dialog, null);
        TextView tv_know = inflate.findViewById(R.id.tv_know);
        LinearLayout ll_close_tip = inflate.findViewById(R.id.ll_close_tip);
        ImageView iv_select = inflate.findViewById(R.id.iv_select);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(inflate);
        tv_know.setOnClickListener(view -> {
            dialog.dismiss();
            SelectorPicture();
        });

        ll_close_tip.setOnClickListener(view -> {
            // Reads the stored flag rather than the view state, so each tap flips the saved value:
            // false becomes true on the first tap and false again on the second.
            boolean selected = SPUtils.getInstance().getBoolean("pic_upload_remind", false);
            iv_select.setSelected(!selected);
            SPUtils.getInstance().put("pic_upload_remind", !selected);
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page timing follows tab visibility rather than the fragment lifecycle, keyed by the
        // simple class name.
        if (isVisibleToUser) {
            //友盟的
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        } else {
            //友盟的
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }
}
