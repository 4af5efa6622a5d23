/*
 * Collects a user's name, ID number and photos of both sides of an ID card, uploads each photo,
 * then submits a real-name verification through the presenter. Tapping a front or back prompt
 * opens a bottom popup that records the side in type and launches the Baidu OCR CameraActivity.
 * onActivityResult shows the captured image, hashes the file into fileMD5 and calls the
 * presenter's setSignature. getImageFile and objectKey expose the pending file and its storage
 * key, and loadVideoSuccess stores the side's URL and posts to MyHandler to relabel the prompt.
 * Submit checks all five inputs, then asks for confirmation in a dialog before calling
 * verifiedRealName.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.Constant;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.ui.mine.contract.CertificationContract;
import com.solrirex.varysandroid.ui.mine.presenter.CertificationPresenter;
import com.solrirex.varysandroid.utils.DataFileUtil;
import com.solrirex.varysandroid.utils.IDCardUtil;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.io.File;
import java.lang.ref.WeakReference;

public class CertificationActivity extends BaseActivity<CertificationPresenter> implements CertificationContract.View, View.OnClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.click_upload_as_surface)
    TextView clickUploadSurface;
    @BindView(R.id.click_upload_minivan)
    TextView clickUploadMinivan;
    @BindView(R.id.id_card_back)
    ImageView id_card_back;
    @BindView(R.id.id_card_front)
    ImageView id_card_front;
    @BindView(R.id.idCardNumber)
    EditText idCardNumber;

    @BindView(R.id.tvName)
    EditText tvName;
    /**
     * Path of the latest captured image, set in onActivityResult. It stays null until the first
     * capture, and new File(null) in getImageFile throws NullPointerException.
     */
    private String coverURL;
    /**
     * MD5 of the latest captured file. objectKey() and loadVideoSuccess both build the image path from
     * it, so they agree only while it is unchanged between capture and success.
     */
    private String fileMD5;
    /**
     * Set only by loadVideoSuccess when type is 1, so it stays null until a front upload succeeds,
     * and until then submission is blocked.
     */
    private String frontUrl;  //身份证前照片地址
    /**
     * Set only by loadVideoSuccess when type is not 1, and read by getIdCarfNational for the
     * submit check.
     */
    private String backUrl;   //身份证后面照片地址


    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.certification, false, 0);
        // Colors characters 7, 8 and 9 of each prompt, since the end index 10 is exclusive. Both
        // strings must be at least 10 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        clickUploadSurface.setText(transformString(R.string.click_upload_as_surface, 7, 10, R.color.main_tab_title_select));
        clickUploadMinivan.setText(transformString(R.string.click_upload_minivan, 7, 10, R.color.main_tab_title_select));
    }

    @OnClick({R.id.click_upload_as_surface, R.id.click_upload_minivan, R.id.tvSubmit, R.id.rl_front, R.id.rl_back})
    @Override
    public void onClick(View view) {
        // The front prompt and the front frame both open the popup with 1, and the back ones with
        // 2. That value becomes type, which picks the camera contentType and which URL
        // loadVideoSuccess fills.
        switch (view.getId()) {
            case R.id.click_upload_as_surface:
            case R.id.rl_front:
                poPupWindow(1);
                break;
            case R.id.click_upload_minivan:
            case R.id.rl_back:
                poPupWindow(2);
                break;
            case R.id.tvSubmit:
                //提交请求进行验证
                if (StringUtils.isEmpty(getName())) {
                    ToastUtils.showLong("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(getIdCardNumber())) {
                    ToastUtils.showLong("请输入身份证号码");
                    return;
                }
                // The ID number's format is checked only after it is known to be non-empty.
                if (!IDCardUtil.validate_effective(getIdCardNumber())) {
                    ToastUtils.showLong("填写的身份证有误,请重新填写");
                    return;
                }
                // The photo URLs are set only after an upload succeeds, so a photo that was
                // captured but not yet uploaded still blocks submission.
                if (StringUtils.isEmpty(getIdCardIcon())) {
                    ToastUtils.showLong("请上传身份证头像正面");
                    return;
                }
                if (StringUtils.isEmpty(getIdCarfNational())) {
                    ToastUtils.showLong("请上传身份证国徽面");
                    return;
                }
                //提交验证
                createDialog();
                break;

        }
    }

    @Override
    public void verifiedRealNameSuccess(OperateMessageBean.DataBean bean) {
        // Only a message exactly equal to "success" moves on to IdCardAuditActivity and finishes
        // this screen. Any other message leaves the screen open.
        if (TextUtils.equals("success", bean.getMessage())) {
            IntentUtil.get().goActivity(this, IdCardAuditActivity.class);
            finish();
        }
    }

    @Override
    public void loadVideoSuccess() {
        // Hides the progress shown in onActivityResult before setSignature was called.
        ProgressUtil.dis();
        // Same path as objectKey() under a fixed host. For example, fileMD5 "abc" gives
        // ".../prod/user/image/abc.png".
        String RUL = "https://demo-bucket.obs.example/prod/user/image/" + fileMD5 + ".png";
        // type is the side chosen in the most recent poPupWindow call. A value of 1 fills frontUrl
        // and posts 1001, and any other value fills backUrl and posts 1002.
        if (type == 1) {
            frontUrl = RUL;
            myHandler.sendEmptyMessage(1001);
        } else {
            backUrl = RUL;
            myHandler.sendEmptyMessage(1002);
        }
        LogUtils.d("uRL" + frontUrl);
        ToastUtils.showLong(R.string.upload_success);
    }

    @Override
    public String objectKey() {
        // The key is derived from the file's content hash, so uploading the same photo again
        // produces the same key.
        return "prod/user/image/" + fileMD5 + ".png";
    }

    @Override
    public File getImageFile() {
        return new File(coverURL);
    }

    @Override
    public String getName() {
        // Returns the text with leading and trailing spaces removed, so an input of " Li " is
        // checked and submitted as "Li".
        return tvName.getText().toString().trim();
    }

    @Override
    public String getIdCardNumber() {
        return idCardNumber.getText().toString().trim();
    }

    @Override
    public String getIdCardIcon() {
        return frontUrl;
    }

    @Override
    public String getIdCarfNational() {
        return backUrl;
    }


    /**
     * Builds styled text from a string resource. The color applies from beginId (inclusive) up to
     * endId (exclusive), and colorId is a color resource, not an ARGB value.
     */
    private SpannableString transformString(int stringId, int beginId, int endId, int colorId) {
        SpannableString spannableString = new SpannableString(getString(stringId));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(colorId));
        // beginId 到 endId 之间的文字着色
        spannableString.setSpan(foregroundColorSpan, beginId, endId, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private int type;

    /**
     * Shows a bottom sheet guiding the capture of one card side. A value of 1 means the front, and
     * any other value means the back.
     */
    private void poPupWindow(int type) {
        // Stored first so that loadVideoSuccess knows which side a later upload belongs to. Inside
        // the click listener below, type refers to this method's parameter, so each popup launches
        // the side it was opened for.
        this.type = type;
        final View view = LayoutInflater.from(this).inflate(R.layout.id_card_dialog, null);
        LinearLayout linearLayout = view.findViewById(R.id.id_card_background);
        TextView idUpload = view.findViewById(R.id.IdUpload);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable, so tapping outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);

        View parent = LayoutInflater.from(this).inflate(R.layout.activity_certification, null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // Dims the activity window to half opacity while the popup shows. The dismiss listener
        // restores an alpha of 1 and reapplies it, so every way of closing the popup undims the
        // screen.
        final WindowManager.LayoutParams[] params = {getWindow().getAttributes()};
        params[0].alpha = 0.5f;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params[0].alpha = 1f;
                getWindow().setAttributes(params[0]);
            }
        });
        getWindow().setAttributes(params[0]);
        // The back popup swaps in the back-side guide image, while the front popup keeps the
        // layout's default background.
        if (type == 2) {
            linearLayout.setBackgroundResource(R.mipmap.id_card_back_course);
        }
        idUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches write to the same output path, and only the contentType extra
                // differs. onActivityResult reads the contentType of the result to tell the sides
                // apart.
                if (type == 1) {
                    Intent intent = new Intent(CertificationActivity.this, CameraActivity.class);
                    intent.putExtra("outputFilePath", DataFileUtil.getSaveFile(CertificationActivity.this.getApplication()).getAbsolutePath());
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent, Constant.REQUEST_CODE_CAMERA);
                    // Dismissing here also fires the dismiss listener, which restores the window
                    // alpha before the camera screen covers it.
                    popupWindow.dismiss();
                } else {
                    Intent intent = new Intent(CertificationActivity.this, CameraActivity.class);
                    intent.putExtra("outputFilePath", DataFileUtil.getSaveFile(CertificationActivity.this.getApplication()).getAbsolutePath());
                    intent.putExtra("contentType", "IDCardBack");
                    startActivityForResult(intent, Constant.REQUEST_CODE_CAMERA);
                    popupWindow.dismiss();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, other request codes and missing result data are ignored, which
        // leaves the previous image and URLs as they were.
        if (requestCode == Constant.REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra("contentType");
            // The path is rebuilt from DataFileUtil rather than read from the result. Both sides
            // share one file, so each capture overwrites the previous one after it has been
            // decoded into its ImageView.
            String filePath = DataFileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    File file = new File(filePath);
                    LogUtils.d("filePath" + filePath);
                    // The preview is decoded only if the file exists, but coverURL, fileMD5 and
                    // the upload request are set regardless.
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        id_card_front.setImageBitmap(bitmap);
                    }
                    coverURL = filePath;
                    LogUtils.d("CovetURl" + coverURL);
                    File file1 = new File(coverURL);
                    // fileMD5 must be updated before setSignature, because objectKey and
                    // loadVideoSuccess both build the image path from it.
                    fileMD5 = Md5utils.getFileMD5(file1);
                    LogUtils.d("CovetURl" + coverURL);
                    // The progress indicator stays up until loadVideoSuccess dismisses it.
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.setSignature("demo-bucket", "cn-north-1");
                } else if ("IDCardBack".equals(contentType)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        id_card_back.setImageBitmap(bitmap);
                    }
                    coverURL = filePath;
                    LogUtils.d("CovetURl" + coverURL);
                    File file1 = new File(coverURL);
                    fileMD5 = Md5utils.getFileMD5(file1);
                    LogUtils.d("CovetURl" + coverURL);
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.setSignature("demo-bucket", "cn-north-1");
                }
            }
        }
    }


    /**
     * Asks for confirmation before submitting, reusing the password-error layout. tv_forget_pwd
     * acts as cancel and tv_repeat as confirm, and only confirm calls verifiedRealName.
     */
    public void createDialog() {
        Dialog dialog = new Dialog(this);
        //去掉Dialog的标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = LayoutInflater.from(this).inflate(R.layout.pwd_wrong_view, null);

        TextView tvInfo = contentView.findViewById(R.id.tv_info);
        TextView tvForget = contentView.findViewById(R.id.tv_forget_pwd);
        TextView tvRepeat = contentView.findViewById(R.id.tv_repeat);
        tvInfo.setText("是否提交审核");
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog are ignored, so the user must choose one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(contentView);
        tvForget.setOnClickListener(v -> dialog.dismiss());
        tvRepeat.setOnClickListener(v -> {
            dialog.dismiss();
            mPresenter.verifiedRealName();
        });
    }

    /**
     * Created with the activity and referenced through a WeakReference, so handling a message
     * never keeps a finished activity alive through the handler's own field.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Message 1001 relabels the front prompt and 1002 relabels the back prompt. Nothing happens
     * once the activity is gone or finishing.
     */
    private class MyHandler extends Handler {
        private WeakReference<CertificationActivity> weakActivity;

        public MyHandler(CertificationActivity activity) {
            weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CertificationActivity activity = weakActivity.get();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case 1001:
                        // An empty URL restores the colored prompt, and otherwise the prompt shows
                        // the re-upload text. loadVideoSuccess posts only after setting the URL,
                        // so it normally shows the re-upload text.
                        if (TextUtils.isEmpty(frontUrl)) {
                            clickUploadSurface.setText(transformString(R.string.click_upload_as_surface, 7, 10, R.color.main_tab_title_select));
                        } else clickUploadSurface.setText("点击重新上传");
                        break;
                    case 1002:
                        if (TextUtils.isEmpty(backUrl)) {
                            clickUploadMinivan.setText(transformString(R.string.click_upload_minivan, 7, 10, R.color.main_tab_title_select));
                        } else clickUploadMinivan.setText("点击重新上传");
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
