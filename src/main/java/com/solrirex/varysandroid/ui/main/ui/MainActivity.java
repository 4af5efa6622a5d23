/*
 * Hosts the bottom-tab screen: five fragments share one container, and on each tab switch every
 * existing fragment is hidden and only the chosen one is shown or added, while a view log and a
 * BuryPointUtil code are written. At startup the presenter is asked for the app version and for
 * device verification, and a successful verification leads to an online check that can send the
 * user to login. The publish button opens a dialog whose mode depends on the saved position.
 * Picked images pass through onActivityResult into imageFile and fileMD5, which getImageFile,
 * objectKey and loadVideoSuccess all read. EventBus events from other screens can switch tabs or
 * start publishing.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.Constant;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ChangeBtnEvent;
import com.solrirex.varysandroid.bean.EquipmentVerify;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.GetVersionBean;
import com.solrirex.varysandroid.bean.IdCaradBean;
import com.solrirex.varysandroid.bean.SaveLogBeanRequest;
import com.solrirex.varysandroid.model.VersionParam;
import com.solrirex.varysandroid.ui.content.ContentFragment;
import com.solrirex.varysandroid.ui.data.DataFragment;
import com.solrirex.varysandroid.ui.home.HomeFragment;
import com.solrirex.varysandroid.ui.integral.ui.IntegralFragment;
import com.solrirex.varysandroid.ui.main.contract.MainContract;
import com.solrirex.varysandroid.ui.main.presenter.MainPresenter;
import com.solrirex.varysandroid.ui.mine.MineFragment;
import com.solrirex.varysandroid.ui.mine.ui.UploadMaterialActivity;
import com.solrirex.varysandroid.utils.BitmapUtils;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.CompareVersion;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.view.PopupMenuUtil;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.ToastUtil;
import com.solrirex.varysandroid.view.dialog.IssueGraphicVideoDiaLog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity<MainPresenter> implements EasyPermissions.PermissionCallbacks, MainContract.View {
    /**
     * Id of the tab last switched to; the tab listener ignores clicks on this id. It starts at
     * home to match the tab that finishCreate opens.
     */
    private int currentId = R.id.tab_home;
    @SuppressLint("InlinedApi")
    private static final String[] READ_AND_WRITE_PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE};
    /**
     * Each fragment field stays null until its tab is first opened, or until finishCreate restores
     * it by tag. A non-null value means it is already in the container and only needs hide or
     * show.
     */
    private MineFragment mineFragment;
    private HomeFragment homeFragment;
    private IntegralFragment integralFragment;
    private DataFragment dataFragment;
    private ContentFragment contentFragment;
    @BindView(R.id.tab_home)
    TextView tab_home;
    @BindView(R.id.tab_mine)
    TextView tab_mine;
    @BindView(R.id.tab_data)
    TextView tab_data;
    @BindView(R.id.tv_integral)
    TextView mTVIntegral;
    @BindView(R.id.tab_content)
    TextView tab_content;
    @BindView(R.id.iv_make)
    ImageView iv_make;

    private FragmentManager mFragmentManager;
    /**
     * 退出时间
     */
    private long mExitTime;
    /**
     * Image currently picked, after any compression and rotation; getImageFile returns it.
     */
    private File imageFile;
    /**
     * MD5 of imageFile, used as the file name in both objectKey and the upload URL.
     */
    private String fileMD5;
    /**
     * Passed to the publish dialog; it is 0 until a ChangeBtnEvent with position 5 sets it.
     */
    private int taskID;
    /**
     * One request object is reused for every log; only its view field is set before each saveLog
     * call, so its other fields carry over between calls.
     */
    private SaveLogBeanRequest request = new SaveLogBeanRequest();
    @Override
    protected int getLayoutId() {
        // The layout id comes from initRootView, so overriding that one method changes the layout.
        return initRootView();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; changeBtn receives the events on the main
        // thread.
        EventBus.getDefault().register(this);
        // Only one of the integral and data tabs is made visible here, chosen by whether the saved
        // position equals "3".
        if (TextUtils.equals("3",SPUtils.getInstance().getString("position"))){
            mTVIntegral.setVisibility(View.VISIBLE);
        }else {
            tab_data.setVisibility(View.VISIBLE);
        }
        // This progress dialog is dismissed in getVersionSuccess.
        ProgressUtil.show(this.getSupportFragmentManager());
        mPresenter.getAppVersion();
        // When verification succeeds, verifySuccess starts the online check.
        mPresenter.equipmentVerify();
        tab_home.setOnClickListener(tabClickListener);
        tab_content.setOnClickListener(tabClickListener);
        tab_data.setOnClickListener(tabClickListener);
        mTVIntegral.setOnClickListener(tabClickListener);
        tab_mine.setOnClickListener(tabClickListener);
        findViewById(R.id.iv_make).setOnClickListener(onClickListener);
        DestroyActivityUtil.addDestoryActivityToMap(this);
    }

    @Override
    protected void finishCreate(Bundle savedInstanceState) {
        // After recreation the fragment manager still holds the fragments added before, so they
        // are looked up by the same tags changeFragment uses; without this lookup changeFragment
        // would add a second copy over each restored one. The home tag has a leading space, and
        // both uses must match it exactly.
        if (savedInstanceState != null) {
            mFragmentManager = getSupportFragmentManager();
            if (mFragmentManager != null) {
                dataFragment = (DataFragment) mFragmentManager.findFragmentByTag("data");
            }
            if (mFragmentManager != null) {
                contentFragment = (ContentFragment) mFragmentManager.findFragmentByTag("content");
            }
            if (mFragmentManager != null) {
                homeFragment = (HomeFragment) mFragmentManager.findFragmentByTag(" home");
            }
            if (mFragmentManager != null) {
                mineFragment = (MineFragment) mFragmentManager.findFragmentByTag("mine");
            }
            if (mFragmentManager != null) {
                integralFragment = (IntegralFragment) mFragmentManager.findFragmentByTag("integral");
            }
        }
        // Home is selected and shown on every creation, which matches the initial currentId.
        changeSelect(R.id.tab_home);
        changeFragment(R.id.tab_home);
    }
    /**
     * Opens the publish dialog, logs an app-publish view and requests personal info, in that
     * order.
     */
    private View.OnClickListener onClickListener =  view -> {if (view.getId() == R.id.iv_make) {
        Issue();
        request.view = "app-publish";
        mPresenter.saveLog(request);
        mPresenter.personalInfo();
    }};

    /**
     * 发布图文视频的弹窗
     */
    public void Issue(){
        // Position "3" opens the dialog in "MainO" mode and every other position in "Main" mode;
        // the current taskID is passed in both cases.
        if (TextUtils.equals("3",SPUtils.getInstance().getString("position"))){
            IssueGraphicVideoDiaLog.showIssueGraphicVideoDiaLog(this,"MainO",taskID);
        }else {
            IssueGraphicVideoDiaLog.showIssueGraphicVideoDiaLog(this,"Main",taskID);
        }
    }

    private View.OnClickListener tabClickListener = view -> {
        // Clicking the tab already shown starts no transaction and writes no log.
        if (view.getId() != currentId) {
            changeSelect(view.getId());
            changeFragment(view.getId());
            currentId = view.getId();
        }
    };

    /**
     * 切换Fragment
     *
     * @param position
     */
    private void changeFragment(int position) {
        // Every existing fragment is hidden first. The chosen one is then added with its tag on
        // its first visit, or shown otherwise, all in one transaction, so after commit only the
        // chosen fragment is visible.
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case R.id.tab_home:
                BuryPointUtil.writeTextToFile("10001");
                request.view = "app-index";
                mPresenter.saveLog(request);
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.main_container, homeFragment, " home");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case R.id.tab_data:
                BuryPointUtil.writeTextToFile("10058");
                request.view = "app-stat";
                mPresenter.saveLog(request);
                if (dataFragment == null) {
                    dataFragment = DataFragment.newInstance();
                    transaction.add(R.id.main_container, dataFragment, "data");
                } else {
                    transaction.show(dataFragment);
                }
                break;
            // The integral tab logs the same app-stat view as the data tab, but writes a different
            // BuryPointUtil code.
            case R.id.tv_integral:
                BuryPointUtil.writeTextToFile("20008");
                request.view = "app-stat";
                mPresenter.saveLog(request);
                if(integralFragment == null) {
                    integralFragment = IntegralFragment.newInstance();
                    transaction.add(R.id.main_container, integralFragment, "integral");
                } else {
                    transaction.show(integralFragment);
                }
                break;
            case R.id.tab_content:
                BuryPointUtil.writeTextToFile("10037");
                request.view = "app-content";
                mPresenter.saveLog(request);
                if (contentFragment == null) {
                    contentFragment = ContentFragment.newInstance();
                    transaction.add(R.id.main_container, contentFragment, "content");
                } else {
                    transaction.show(contentFragment);
                }
                break;
            case R.id.tab_mine:
                BuryPointUtil.writeTextToFile("10059");
                request.view = "app-home";
                mPresenter.saveLog(request);
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.main_container, mineFragment, "mine");
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets a switch run even after the activity state is saved, but
        // such a switch may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     *
     * @param ft
     */
    private void hideFragments(FragmentTransaction ft) {
//如果不为空，就先隐藏起来
        if (dataFragment != null) {
            ft.hide(dataFragment);
        }
        if (contentFragment != null) {
            ft.hide(contentFragment);
        }
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
        if (integralFragment != null){
            ft.hide(integralFragment);
        }
    }

    /**
     * All five highlights are cleared before the one matching the id is set, so an id with no case
     * leaves no tab selected.
     */
    private void changeSelect(int position) {
        tab_home.setSelected(false);
        tab_content.setSelected(false);
        tab_data.setSelected(false);
        mTVIntegral.setSelected(false);
        tab_mine.setSelected(false);

        switch (position) {
            case R.id.tab_data:
                tab_data.setSelected(true);
                break;
            case R.id.tv_integral:
                mTVIntegral.setSelected(true);
                break;
            case R.id.tab_home:
                tab_home.setSelected(true);
                break;
            case R.id.tab_mine:
                tab_mine.setSelected(true);
                break;
            case R.id.tab_content:
                tab_content.setSelected(true);
                break;
        }
    }

    @Override
    public void compareVersion(VersionParam versionParam) {
        // Version the user chose to skip, 0 if none; a remote version equal to it is ignored.
        int version = SPUtils.getInstance("_preferences").getInt("ignore_version", 0);
        //进行版本下载
        if (versionParam != null && version != versionParam.getVersionCode()) {
            if (versionParam.getVersionCode() > AppUtils.getAppVersionCode()) {
                startActivityForResult(new Intent(this, UpdateApkActivity.class).putExtra("appInfo", versionParam), Constant.REQUEST_VERSION);
                // Permissions are requested only when the remote entry has a download URL.
                if (!TextUtils.isEmpty(versionParam.getAppUrl())) {
                    questNeedPermission();

                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getVersionSuccess(GetVersionBean.DataBean data) {
        // Dismisses the progress dialog shown in initView, whether or not data arrived.
        ProgressUtil.dis();
        if (data!=null){
            // A dialog appears only when CompareVersion returns a positive result, meaning the
            // remote version name is above the installed one.
            if (CompareVersion.compareVersion(data.getVersion(),AppUtils.getAppVersionName())>0){
                // Both branches use this listener, which opens the download URL in a browser and
                // leaves the dialog open.
                View.OnClickListener listener = view -> openBrowserToDownLoadUrl(this,data.getUrl());
                // With force 1 the close icon is disabled, and because the dialog is not
                // cancelable the update button is the only control left; any other value keeps the
                // close icon active so it can dismiss.
                if (Integer.parseInt(data.getForce()) == 1) {
                    AlertDialog dialog = new AlertDialog.Builder(this).create();
                    dialog.setCancelable(false);
                    try {
                        // The custom content is set on the window after show(), so it replaces the
                        // layout the dialog installs when shown. A failing show is only logged.
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setContentView(R.layout.apk_udapte_layout);
                    TextView mversion_number = window.findViewById(R.id.version_number);
                    TextView mversion_introduction = window.findViewById(R.id.version_introduction);
                    mversion_introduction.setText(data.getDescription());
                    mversion_number.setText("v"+data.getVersion());
                    Button mversion_update = window.findViewById(R.id.dpbUpdate);
                    ImageView mversion_close = window.findViewById(R.id.ivCancel);

                    //强制更新，取消按钮不可点击，强迫升级。
                    mversion_close.setEnabled(false);
                    mversion_update.setOnClickListener(listener);
                    mversion_close.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(this).create();
                    dialog.setCancelable(false);
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setContentView(R.layout.apk_udapte_layout);
                    TextView mversion_number = window.findViewById(R.id.version_number);
                    mversion_number.setText("v"+data.getVersion());
                    TextView mversion_introduction = window.findViewById(R.id.version_introduction);
                    mversion_introduction.setText(data.getDescription());
                    Button mversion_update = window.findViewById(R.id.dpbUpdate);
                    ImageView mversion_close = window.findViewById(R.id.ivCancel);
                    mversion_update.setOnClickListener(listener);
                    mversion_close.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                }
            }
        }
    }
    private void openBrowserToDownLoadUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // resolveActivity checks that some app can handle ACTION_VIEW for this URL; if none can, a
        // centered toast is shown instead of the chooser.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent,"请选择浏览器"));
        } else {
            ToastUtil.showCenterToast("您还没有浏览器");
        }
    }
    @Override
    public void verifySuccess(EquipmentVerify.PropertiesBean propertiesBean) {
        // Only a successful verification leads on to the online check.
        mPresenter.userOnlineCheck();
    }

    @Override
    public void userOnlineCheck(String data) {
        // A null result changes nothing; any value other than "0" opens the login screen and
        // closes this activity.
        if (data!=null){
            if (!TextUtils.equals("0",data)){
                IntentUtil.get().goActivity(this, LoginActivity.class);
                finish();
            }
        }
    }

    @Override
    public void deleteBuryFile() {
        BuryPointUtil.deleteFile();
    }

    @Override
    public void getSubmitRealNameInfoSuccess(IdCaradBean.DataBean dataBean) {

    }

    @Override
    public void loadVideoSuccess() {
        // Dismisses the progress dialog that onActivityResult shows for each picked image.
        ProgressUtil.dis();
        // This URL and the key from objectKey() are built from the same fileMD5, so the two must keep
        // the same path and ".png" suffix.
        String string = "https://media-bucket.obs.example/prod/user/image/"+fileMD5+".png";
        LogUtils.d("uRL"+string);
        // The extra name "URl" is case-sensitive and must match the name the upload screen reads.
        startActivity(new Intent(MainActivity.this, UploadMaterialActivity.class).putExtra("URl",string));
    }

    @Override
    public String objectKey() {
        // Before any image is picked fileMD5 is null, and string concatenation then puts "null"
        // into the key.
        return "prod/user/image/"+fileMD5+".png";
    }

    @Override
    public File getImageFile() {
        return imageFile;
    }

    /**
     * EasyPermissions calls this method again once request 124 is fully granted, and the
     * hasPermissions check then skips a second request.
     */
    @AfterPermissionGranted(124)
    private void questNeedPermission() {
        if (!hasReadStoragePermission()) {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage), 124, READ_AND_WRITE_PERMISSION);
        }
    }

    private boolean hasReadStoragePermission() {
        return EasyPermissions.hasPermissions(this, READ_AND_WRITE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the method annotated for request 124.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the popup menu is open, Back closes it through _rlClickAction and returns false.
        // Otherwise Back must be pressed twice within 2000 ms: a press 5000 ms after the last one
        // only shows a toast and resets mExitTime, and a press 1500 ms later finishes the
        // activity.
        if (!PopupMenuUtil.getInstance()._isShowing()){
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    ToastUtils.showShort(R.string.exit_system);
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }else {
            if (PopupMenuUtil.getInstance()._isShowing()){
                PopupMenuUtil.getInstance()._rlClickAction();
            }else {
                super.onBackPressed();
            }
            return false;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result from the update screen that carries data is ignored; every other result is
        // handled only on RESULT_OK.
        if (data!=null&&requestCode==Constant.REQUEST_VERSION){

        }else {
            //返回结果
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    //图片选择
                    case PictureConfig.CHOOSE_REQUEST:
                        if (data!=null){
                            // Each selected item overwrites imageFile and fileMD5 and starts its
                            // own signature request.
                            List<LocalMedia> mMediaList= PictureSelector.obtainMultipleResult(data);
                            // Each selected item overwrites imageFile and fileMD5 and starts its
                            // own signature request, so the upload step sees the last file
                            // processed.
                            for (int i=0;i<mMediaList.size();i++){
                                File file =new File(mMediaList.get(i).getPath());
                                // 2097152 is 2 × 1024 × 1024 bytes. A larger file is compressed,
                                // decoded and rotated by reviewPicRotate, and the compressed file
                                // is kept if getFile returns null. A smaller file is used as it
                                // is.
                                if (file.length() > 2097152) {
                                    imageFile = CompressHelper.getDefault(this).compressToFile(new File(mMediaList.get(i).getPath()));
                                    Bitmap image = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                                    File rotated = BitmapUtils.getFile(BitmapUtils.reviewPicRotate(image, imageFile.getAbsolutePath()));
                                    if (rotated != null) imageFile = rotated;}
                                else {
                                    imageFile = new File(mMediaList.get(i).getPath());
                                }
                                // Logs the size of the original file, not the compressed one.
                                LogUtils.d("length"+file.length());
                                fileMD5 = (Md5utils.getFileMD5(imageFile));
                                // A progress dialog is shown before each signature request for the
                                // bucket and region.
                                ProgressUtil.show(this.getSupportFragmentManager());
                                mPresenter.setSignature("media-bucket","cn-north-1");
                            }
                        }
                        break;
                }
            }
        }
        // super runs after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBtn(ChangeBtnEvent changeBtnEvent){
        if(changeBtnEvent!=null){
            switch(changeBtnEvent.getPosition()){
                case 1:
                    tab_home.performClick();
                    break;
                case 4:
                    mTVIntegral.performClick();
                    break;
                case 5:
                    // taskID is assigned first because performClick runs Issue() at once.
                    taskID=changeBtnEvent.getTaskID();
                    iv_make.performClick();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in initView, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return from the stopped state posts FlushScoreEvent(true) to every subscriber.
        EventBus.getDefault().post(new FlushScoreEvent(true));
    }

    protected int initRootView() {
        // Overridable layout id, read once through getLayoutId.
        return R.layout.activity_main;
    }
}
