/*
 * Shows the signed-in user's profile and lets the user edit it. initView asks the presenter for
 * the province/city list and the profile; getLocationListSuccess and myInfo fill the fields and
 * views. Text fields are edited in MineSettingModifyActivity and returned through
 * onActivityResult. A new avatar goes through camera or gallery (after a permission check), then
 * ClipImageActivity, then an upload that the presenter starts and reads back through objectKey and
 * getImageFile. The save button calls modifyPersonalInfo, and the presenter pulls every value from
 * the accessor methods (uuid, avatar, nickname and so on), so those must reflect the edited state
 * at that moment.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.Constant;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.FlushMyInfoEvent;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.GetLocationListBean;
import com.solrirex.varysandroid.bean.MyPersonalInfoBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.ui.mine.contract.MineSettingContract;
import com.solrirex.varysandroid.ui.mine.presenter.MineSettingPresenter;
import com.solrirex.varysandroid.utils.FileUtil;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.view.ProgressUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MineSettingActivity extends BaseActivity<MineSettingPresenter> implements View.OnClickListener,
        MineSettingContract.View,EasyPermissions.PermissionCallbacks {

    @BindView(R.id.clvHeadImage)
    CircleImageView clvHeadImage;
    @BindView(R.id.llHeaderImage)
    LinearLayout llHeaderImage;
    @BindView(R.id.iv_phone_icon)
    ImageView mIVPhone;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.tvProfileLayout)
    LinearLayout tvProfileLayout;
    @BindView(R.id.tvProfile)
    TextView tvProfile;
    @BindView(R.id.tvCityLayout)
    LinearLayout tvCityLayout;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvBirthdayLayout)
    LinearLayout tvBirthdayLayout;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvEmailLayout)
    LinearLayout tvEmailLayout;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvInfoTelLayout)
    LinearLayout tvInfoTelLayout;
    @BindView(R.id.tvInfoTel)
    TextView tvInfoTel;
    @BindView(R.id.tvInfoNameLayout)
    LinearLayout tvInfoNameLayout;
    @BindView(R.id.tvInfoName)
    TextView tvInfoName;
    @BindView(R.id.authSubject)
    TextView authSubject;
    @BindView(R.id.authSubject_img)
    ImageView authSubjectImg;
    @BindView(R.id.authSubjectLayout)
    LinearLayout authSubjectLayout;
    @BindView(R.id.loginName)
    TextView loginName;
    @BindView(R.id.loginName_img)
    ImageView loginNameImg;
    @BindView(R.id.loginNameLayout)
    LinearLayout loginNameLayout;
    /**
     * Copied from the "bind_phone" preference in initView, before myInfo runs; myInfo writes that
     * preference, so a phone found on one visit blocks phone editing on the next opening of this
     * screen.
     */
    private boolean firstBindPhone = false;
    /**
     * Null until myInfo runs; onClick refuses most clicks while it is null, and uuid, authSubject,
     * username and phone dereference it.
     */
    private MyPersonalInfoBean.DataBean.PersonalInfoBean personalInfo;

    // 拍照保存的图片文件
    private File tempFile;
    /**
     * MD5 of the cropped image, set in the crop result; it names the uploaded object.
     */
    private String fileMD5;
    /**
     * Local path of the cropped image, taken from its URI with the scheme stripped; getImageFile
     * reads it.
     */
    private String coverURL;
    /**
     * Read from the "taskID" intent extra, 0 when absent.
     */
    private int taskID;

    /**
     * Province names; index i here matches optionsOne.get(i) and options2Items.get(i).
     */
    private ArrayList<String> options1Items;
    /**
     * City names per province; options2Items.get(i).get(c) matches optionsTwo.get(i).get(c).
     */
    private ArrayList<ArrayList<String>> options2Items;
    /**
     * Province ids, parallel to options1Items.
     */
    private List<Integer> optionsOne;
    /**
     * City ids per province, parallel to options2Items.
     */
    private List<List<Integer>> optionsTwo;

    /**
     * City id sent on save; seeded by myInfo, replaced by the picker, 0 when the chosen province
     * has no cities.
     */
    private int city;
    /**
     * Province id sent on save; seeded by myInfo and replaced by the picker.
     */
    private int province;
    /**
     * Only set by the date picker, so birthday() returns null unless a date was chosen here.
     */
    private String birthday;
    /**
     * Avatar URL sent on save; null until loadVideoSuccess runs.
     */
    private String headerUrl;
    /**
     * Built once in etBirthPicker and reused each time the birthday field is clicked.
     */
    private TimePickerView pvCustomLunar;

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView() {

        // The toolbar's right button is mRegiste, which acts as the save button (bt_sub).
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.personal_info, true, R.string.save);

        taskID = getIntent().getIntExtra("taskID", 0);
        firstBindPhone = SPUtils.getInstance().getBoolean("bind_phone", false);

        mRegiste.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);

        //时间选择器
        etBirthPicker();
        //获取地址列表
        mPresenter.getLocationList();
        // The result arrives in myInfo, which sets personalInfo and unlocks the guarded clicks.
        mPresenter.personalInfo();
    }

    public void commitTask() {

    }

    @Override
    @OnClick({R.id.bt_sub, R.id.tvInfoNameLayout, R.id.tvInfoTelLayout, R.id.llHeaderImage, R.id.tvCity,
            R.id.tvProfileLayout, R.id.tvBirthday, R.id.loginNameLayout, R.id.tvEmailLayout})
    public void onClick(View view) {
        // Before the profile has loaded, only birthday, avatar and city work, because the other
        // branches read personalInfo; save is blocked too.
        if (personalInfo == null && view.getId() != R.id.tvBirthday && view.getId() != R.id.llHeaderImage
                && view.getId() != R.id.tvCity) {
            return;
        }
        if (view.getId() == R.id.bt_sub) {
            // The progress dialog is closed in modifyPersonalInfoSuccess.
            ProgressUtil.show(getSupportFragmentManager());
            // The presenter collects the values to send through the accessor methods below.
            mPresenter.modifyPersonalInfo();
        } else if (view.getId() == R.id.tvBirthday) {
            if (pvCustomLunar!=null){
                pvCustomLunar.show();

            }
        } else if (view.getId() == R.id.llHeaderImage) {
            uploadHeadImage();
        } else if (view.getId() == R.id.tvCity) {
            showPickerView();
        } else if (view.getId() == R.id.tvInfoNameLayout) {
            // Request codes 1 to 4 map to name, email, phone and profile in onActivityResult;
            // "mFlag" tells the editor which field it edits and "inputContent" prefills it.
            Intent intent = new Intent(MineSettingActivity.this, MineSettingModifyActivity.class);
            intent.putExtra("mFlag", "InfoName");
            intent.putExtra("inputContent", personalInfo.getNickname());
            MineSettingActivity.this.startActivityForResult(intent, 1);


        } else if (view.getId() == R.id.tvEmailLayout) {
            Intent intent = new Intent(MineSettingActivity.this, MineSettingModifyActivity.class);
            intent.putExtra("mFlag", "Email");
            intent.putExtra("inputContent", personalInfo.getEmail());
            MineSettingActivity.this.startActivityForResult(intent, 2);
        } else if (view.getId() == R.id.tvInfoTelLayout) {
            // The phone can only be edited while no bound phone has been recorded in preferences.
            if (!firstBindPhone) {
                Intent intent = new Intent(MineSettingActivity.this, MineSettingModifyActivity.class);
                intent.putExtra("mFlag", "Tel");
                intent.putExtra("inputContent", personalInfo.getPhone());

                MineSettingActivity.this.startActivityForResult(intent, 3);
            }


        } else if (view.getId() == R.id.tvProfileLayout) {
            Intent intent = new Intent(MineSettingActivity.this, MineSettingModifyActivity.class);
            intent.putExtra("mFlag", "Profile");
            intent.putExtra("inputContent", personalInfo.getProfile());
            MineSettingActivity.this.startActivityForResult(intent, 4);

        }

    }

    /**
     * Builds the birthday picker once. Calendar months run from 0, so set(1800, 1, 1) starts the
     * range on February 1, 1800, and the end is the current moment. The picker opens on today.
     * Choosing a date such as March 5, 1990 shows "1990-03-05" and stores the same string in
     * birthday.
     */
    private void etBirthPicker() {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1800, 1, 1);

        //时间选择器
        pvCustomLunar = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                tvBirthday.setText(String.valueOf("" + date.getTime()));
                tvBirthday.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                // 出生日期(String;格式YYYY-MM-DD)
                birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setContentSize(16)//滚轮文字大小
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        //确定时间选择并关闭弹窗
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel value; cancel only
                                // dismisses, so the field keeps its old value.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        //取消时间选择
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
    }

    /**
     * 上传图片
     */
    private void uploadHeadImage() {
        // Opens a bottom popup with camera, gallery and cancel buttons and dims the activity
        // window while it is open.
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_photo_select, null);
        final View camera = view.findViewById(R.id.btn_camera);
        final View photo = view.findViewById(R.id.btn_photo);
        final View cancel = view.findViewById(R.id.btn_cancel);

        final PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // Outside touches also dismiss the popup, and dismissal by any route runs the listener
        // that restores alpha.
        pw.setOutsideTouchable(true);
        pw.showAtLocation(LayoutInflater.from(this)
                .inflate(R.layout.activity_main, null), Gravity.BOTTOM, 0, 0);

        // 控制背景透明度
        final WindowManager.LayoutParams params = getWindow().getAttributes();

        // 0.0-1.0
        params.alpha = 0.5f;

        getWindow().setAttributes(params);

        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup closes right away; if permission has to be asked, the capture starts
                // later when EasyPermissions re-invokes cameraTask.
                cameraTask();
                pw.dismiss();
            }
        });

        photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                photoAlbum();
                pw.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
    }

    /**
     * 相册获取图片任务
     * 文件读取权限
     */
    @AfterPermissionGranted(Constant.RC_READ_EXTERNAL_STORAGE)
    public void photoAlbum() {
        // When permission is missing, the request is made with RC_READ_EXTERNAL_STORAGE, and a
        // grant re-runs this annotated method, which then reaches gotoPhoto.
        if (hasReadStoragePermission()) {
            // Have permission, do the thing!
            gotoPhoto();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera),
                    Constant.RC_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 拍照获取图片任务
     * 使用相机权限
     */
    @AfterPermissionGranted(Constant.RC_CAMERA_PERM)
    public void cameraTask() {
        // Same pattern as photoAlbum: a grant under RC_CAMERA_PERM re-runs this method and opens
        // the camera.
        if (hasCameraPermission()) {
            // Have permission, do the thing!
            gotoCamera();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, getString(R.string.photon_jurisdiction),
                    Constant.RC_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }


    /**
     * 打开图库
     */
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");

        //跳转到调用系统图库
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // The picked image comes back under REQUEST_PICK and goes to the clip screen.
        startActivityForResult(Intent.createChooser(photoPickerIntent, "请选择图片"), Constant.REQUEST_PICK);
    }

    /**
     * 打开相机
     */
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        // The camera writes into a new file named "<current millis>.jpg" under "image" on external
        // storage; the path is kept in tempFile for the capture result.
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        // 启动意图，直接调用系统的拍照，
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");


        //7.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //授予相机写入该Uri的权限
            getImageByCamera.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //7.0以上要通过FileProvider将File转化为Uri
            Uri uri = FileProvider.getUriForFile(this, "com.solrirex.varysandroid.fileProvider", tempFile);
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The result arrives under REQUEST_CAPTURE, which reads tempFile.
        startActivityForResult(getImageByCamera, Constant.REQUEST_CAPTURE);

    }

    /**
     * Sends an image URI to ClipImageActivity; a null URI is ignored. The cropped result comes
     * back under REQUEST_CROP_PHOTO.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, Constant.REQUEST_CROP_PHOTO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture target path across recreation, since the camera app may run while this
        // activity is destroyed.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path saved above so the capture result can still find the photo.
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Cases 1 to 4 return edited text from MineSettingModifyActivity; they check only that
            // data is present, not resultCode, and update the field that the save accessors read.
            case 2:

                if (data != null) {
                    String result = data.getStringExtra("email");
                    tvEmail.setText(result);
                }
                break;

            case 3:

                if (data != null) {
                    String result = data.getStringExtra("tel");
                    tvInfoTel.setText(result);
                }
                break;

            case 1:

                if (data != null) {
                    String result = data.getStringExtra("name");
                    tvInfoName.setText(result);
                }
                break;

            case 4:

                if (data != null) {
                    String result = data.getStringExtra("profile");
                    tvProfile.setText(result);
                }
                break;

            case Constant.REQUEST_CAPTURE:
                //拍照
                if (resultCode == RESULT_OK) {
                    // tempFile was set in gotoCamera just before the capture intent was sent,
                    // or restored from the saved state if the activity was recreated.
                    gotoClipActivity(Uri.fromFile(tempFile));

                }
                break;
            // The gallery returns the chosen image's URI in the result data.
            case Constant.REQUEST_PICK:
                //相册获取
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case Constant.REQUEST_CROP_PHOTO:
                //裁剪返回
                if (data != null && resultCode == RESULT_OK) {
                    // 拿到剪裁好的图片的URL
                    Uri uri = data.getData();
                    String resultUrl = data.getDataString();
                    ClipData clipData = data.getClipData();

                    // Without a URI there is nothing to upload, so the method stops.
                    if (uri == null) {
                        return;
                    }

                    coverURL = String.valueOf(uri);
                    LogUtils.d("CovetURl" + coverURL);
                    coverURL = coverURL.substring(coverURL.indexOf(":") + 3);
                    LogUtils.d("CovetURl" + coverURL);
                    //算数字摘要 MD5 上传
                    File mFile = new File(coverURL);
                    // The digest names the uploaded object in objectKey() and headerUrl, so identical
                    // images share one key. It must be set before the upload begins.
                    fileMD5 = Md5utils.getFileMD5(mFile);

                    //显示裁剪后的图片
                    String realPath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
                    // The cropped image is shown locally at once, before the upload finishes.
                    Bitmap bm = BitmapFactory.decodeFile(realPath);
                    clvHeadImage.setImageBitmap(bm);

                    //同时上传到服务器
                    ProgressUtil.show(getSupportFragmentManager());
                    // Starts the upload that the presenter reads through objectKey() and getImageFile().
                    // The progress dialog is closed in loadVideoSuccess.
                    mPresenter.setSignature("guwu-varys","cn-north-1");
                }
                break;

            default:
                break;
        }
    }

    //修改个人信息成功
    @Override
    public void modifyPersonalInfoSuccess(OperateMessageBean.DataBean bean) {
        // Only the message "success" counts as saved: both refresh events are posted and the
        // screen closes. Any other message is shown to the user and the screen stays open; both
        // branches close the progress dialog.
        if (TextUtils.equals("success",bean.getMessage())){
            ProgressUtil.dis();
            ToastUtils.showLong(R.string.save_success);
            EventBus.getDefault().post(new FlushMyInfoEvent(true));
            EventBus.getDefault().post(new FlushScoreEvent(true));
            finish();
        }else {
            ProgressUtil.dis();
            ToastUtils.showLong(bean.getMessage());
        }

    }

    @Override
    public void getLocationListSuccess(GetLocationListBean bean) {
        // The lists are rebuilt from scratch on every call, and showPickerView stays inert until
        // they exist. A null bean leaves them empty.
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        optionsOne = new ArrayList<>();
        optionsTwo = new ArrayList<>();

        if (bean != null) {
            for (int i = 0; i < bean.getResultData().size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<Integer> CityIdList = new ArrayList<>();//该省的城市id列表（第二级）

                options1Items.add(bean.getResultData().get(i).getName());//添加省份
                optionsOne.add(bean.getResultData().get(i).getId());//添加省份id

                //没有下级城市时列表为空
                for (int c = 0; c < bean.getResultData().get(i).getList().size(); c++) {//遍历该省份的所有城市
                    CityList.add(bean.getResultData().get(i).getList().get(c).getName());
                    CityIdList.add(bean.getResultData().get(i).getList().get(c).getId());
                }
                // A province with no cities still adds an empty list, which keeps the indices
                // aligned with options1Items and optionsOne.
                options2Items.add(CityList);
                optionsTwo.add(CityIdList);
            }
        }
    }

    /**
     * Builds a new two-level picker on each call and shows it only once getLocationListSuccess has
     * filled the lists.
     */
    public void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx;
                // Example: options1 = 2, options2 = 1 gives "province/city" text, city =
                // optionsTwo.get(2).get(1) and province = optionsOne.get(2). A province without
                // cities shows its name alone and sets city to 0.
                if (options2Items.get(options1).size() > 0) {
                    tx = options1Items.get(options1) + "/" + options2Items.get(options1).get(options2);

                    city = optionsTwo.get(options1).get(options2);

                } else {
                    tx = options1Items.get(options1);

                    //没有下级城市时传默认值0
                    city = 0;
                }
                tvCity.setText(tx);


                province = optionsOne.get(options1);
            }
        })
                .setLineSpacingMultiplier(2f)//设置两横线之间的间隔倍数
                .build();

        if (options1Items != null && options2Items != null) {

            pvOptions.setPicker(options1Items, options2Items);//二级选择器

            pvOptions.show();
        }
    }


    //图片上传成功
    @Override
    public void loadVideoSuccess() {
        // Closes the dialog opened in the crop result.
        ProgressUtil.dis();

        // Ends with the same object key that objectKey() returns, so the saved avatar points at the file
        // just uploaded. headerUrl stays null until an upload succeeds.
        this.headerUrl = "https://media.obs.example/prod/user/image/" + fileMD5+".png";

        LogUtils.d("uRL" + headerUrl);
        ToastUtils.showLong(R.string.upload_success);
    }

    @Override
    public String objectKey() {
        // The key depends only on the file's MD5, with a ".png" suffix whatever the image format;
        // it is null-based ("null.png") if no crop has happened.
        return "prod/user/image/" + this.fileMD5+".png";
    }

    @Override
    public File getImageFile() {
        // A new File is built from coverURL on each call, so it follows the latest crop.
        return new File(coverURL);
    }

    @Override
    public String uuid() {
        // Uses the loaded profile's id; personalInfo must already be set.
        return String.valueOf(personalInfo.getUuid());
    }

    @Override
    public String avatar() {
        Log.e("111111", "头像地址==" + headerUrl);
        // Returns null unless an upload succeeded while this screen was open.
        return headerUrl;
    }

    @Override
    public String authSubject() {
        // Sent unchanged from the loaded profile; this screen never edits it.
        return personalInfo.getAuthSubject();
    }

    @Override
    public String nickname() {
        // Nickname, email and profile come from the text views, so edits returned from the editor
        // are the values that are saved.
        return tvInfoName.getText().toString();
    }

    @Override
    public String username() {
        return personalInfo.getUsername();
    }

    @Override
    public String email() {
        return tvEmail.getText().toString().trim();
    }


    @Override
    public String phone() {
        // Returns the loaded phone, not the text in tvInfoTel.
        return personalInfo.getPhone();
    }

    @Override
    public String profile() {
        return tvProfile.getText().toString().trim();
    }

    @Override
    public int province() {
        return province;
    }

    @Override
    public int city() {
        return city;
    }

    @Override
    public String birthday() {
        return birthday;
    }

    @Override
    public void myInfo(MyPersonalInfoBean bean) {
        // Fills every field from the loaded profile; the seeded province and city ids are what a
        // save sends if the picker is not used.
        personalInfo = bean.getData().getPersonalInfo();
        //姓名
        tvInfoName.setText(personalInfo.getAuthSubject());
        //邮箱
        tvEmail.setText(personalInfo.getEmail());
        //昵称
        tvInfoName.setText(personalInfo.getNickname());
        //登录名
        loginName.setText(personalInfo.getUsername());
        //电话号

        if (!TextUtils.isEmpty( personalInfo.getPhone())){
            // Records that a phone is bound, which blocks phone editing on later visits.
            SPUtils.getInstance().put("bind_phone",true);
            tvInfoTel.setText(personalInfo.getPhone());
            mIVPhone.setVisibility(View.GONE);
        } else {
            mIVPhone.setVisibility(View.VISIBLE);

        }

        //简介
        tvProfile.setText(personalInfo.getProfile());

        //认证名称
        authSubject.setText(personalInfo.getAuthSubject());

        //生日
        tvBirthday.setText(personalInfo.getBirthday());

        //城市
        province = personalInfo.getProvince();
        city = personalInfo.getCity();

        // The city text is "province/city" only when a province name exists; otherwise it is
        // cleared.
        if (!TextUtils.isEmpty(personalInfo.getProvinceName())) {
            tvCity.setText(personalInfo.getProvinceName() + "/"
                    + personalInfo.getCityName());
        } else {
            tvCity.setText("");
        }

        //服务器图片路径
        ImageLoaderUtils.display(this, clvHeadImage, personalInfo.getAvatar());
    }
    /*============================运行时权限===================================*/

    /**
     * Checks whether the camera permission is granted
     *
     * @return true if the camera permission is available, otherwise false
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    private boolean hasReadStoragePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions lets it call back below and re-run the
        // @AfterPermissionGranted methods.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing to do here, because a grant re-runs the annotated photoAlbum or cameraTask.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The settings dialog lets the user enable a permission that can no longer be
            // requested.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
