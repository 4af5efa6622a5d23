/*
 * Shows the invite code passed in through the intent and turns the code_layout view into a bitmap.
 * The user can share that bitmap via WxShareUtil or the QQ app, or save it to shared storage and
 * the system gallery. initView reads the extras, takes the snapshot, may show an
 * identity-verification dialog, and starts a one-second timer whose finish reports taskID through
 * the presenter. Snapshots are read 100 ms after the drawing cache is built, and the share buttons
 * send whatever the bitmap field holds at tap time. MyHandler carries a QR bitmap from
 * createQRCode's worker thread back to the main thread.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.mine.contract.InvitationContract;
import com.solrirex.varysandroid.ui.mine.presenter.InvitationPresenter;
import com.solrirex.varysandroid.ui.mine.ui.CertificationActivity;
import com.solrirex.varysandroid.ui.mine.ui.IdCardAuditActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.CalcUtils;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.utils.PlatformUtil;
import com.solrirex.varysandroid.utils.WxShareUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/*
 * 邀请码，分享页面
 */
public class InvitationCodeActivity extends BaseActivity<InvitationPresenter> implements View.OnClickListener , InvitationContract.View {


    @BindView(R.id.iv_qrcode)
    ImageView mIVQRCode;

    /**
     * 邀请码
     */
    private String inviterCode;


    private Bitmap qrBitmap;
    /**
     * Created when the activity is constructed, so it posts to that thread. It is used to delay
     * the drawing-cache reads in bitmap() and save() by 100 ms.
     */
    private Handler mHandler = new Handler();


    @BindView(R.id.invite_code)
    TextView inviteCode;

    /**
     * Kept so that a restart in commitTask or onDestroy can cancel a countdown that has not yet
     * reported the task.
     */
    private CountDownTimer timer;

    /**
     * Read from the "taskID" extra, with 0 when the extra is absent, and sent to the presenter
     * when the countdown finishes.
     */
    private int taskID;

    @BindView(R.id.code_layout)
    LinearLayout code_layout;

    /**
     * Snapshot of code_layout used by both share buttons. It first holds the cache read in
     * initView and is replaced by the read made 100 ms later.
     */
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // When the extra is missing this is null, and setText then shows an empty line.
        inviterCode = getIntent().getStringExtra("inviterCode");
        taskID = getIntent().getIntExtra("taskID",0);
        inviteCode.setText(inviterCode);
        bitmap(code_layout);
        // The verification dialog appears only when the stored "position" string equals "3" and
        // the stored "id_card" int is anything other than 3.
        if (TextUtils.equals("3",SPUtils.getInstance().getString("position"))){
            if (SPUtils.getInstance().getInt("id_card") != 3){
                createDialogDoubleBtn();
            }
        }
        // Runs on every entry to the page, so a page destroyed within the first second never
        // reports the task.
        commitTask();
    }


    @OnClick({R.id.viewReturn, R.id.viewWx, R.id.download, R.id.viewQQ})
    @Override
    public void onClick(View v) {
        // Each share or save branch writes its own tracking code through BuryPointUtil before it
        // acts.
        switch (v.getId()) {
            case R.id.viewReturn:
                finish();
                break;
            case R.id.viewWx:

                BuryPointUtil.writeTextToFile("20032");

                // Sends the field snapshot as it is now, so a tap within 100 ms of opening still
                // sends the first cache read.
                WxShareUtil.shareImgToWx(InvitationCodeActivity.this,0,bitmap);

                break;
            case R.id.download:

                BuryPointUtil.writeTextToFile("20034");

                // Saving builds a fresh snapshot instead of reusing bitmap, so it captures the
                // layout as it looks at tap time.
                save(code_layout);

                break;
            case R.id.viewQQ:
                BuryPointUtil.writeTextToFile("20033");
                shareImageToQQ(bitmap);
                break;
        }
    }

    /**
     * Enables and builds the view's drawing cache, stores it in bitmap right away, then rereads it
     * 100 ms later on mHandler. The later read replaces the first, so shares made after that get
     * the rebuilt cache.
     */
    private void bitmap(LinearLayout banner){
        //启用DrawingCache
        banner.setDrawingCacheEnabled(true);
        //生成DrawingCache
        banner.buildDrawingCache();
        //取得DrawingCache位图
        bitmap = banner.getDrawingCache();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bitmap = banner.getDrawingCache();
                LogUtils.d("bitmap" + bitmap);
            }
        },100);
    }

    private void save(LinearLayout banner) {
        //启用DrawingCache
        banner.setDrawingCacheEnabled(true);
        //生成DrawingCache
        banner.buildDrawingCache();
        // Reading is delayed 100 ms so the freshly built cache is used. The cache is kept: the
        // shares send its bitmap.
        mHandler.postDelayed(new Runnable() {
            private Bitmap bmp;
            @Override
            public void run() {
                bmp = banner.getDrawingCache();
                // The name is fixed, so every save uses the same path; savePicture deletes that
                // file once it has been handed to the gallery.
                savePicture(bmp, "zzp_sale.png");
            }
        },100);
    }
    //保存图片
    public  void savePicture(Bitmap bm, String fileName){
        Log.i("xing", "savePicture: ------------------------");
        // A null bitmap ends the save with only a log line, and no toast is shown.
        if(bm==null)
        {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        // The zzp_sale folder sits at the root of external storage. If mkdirs fails, opening the
        // stream below throws and the catch ends the save.
        File file = new File(Environment.getExternalStorageDirectory(),"zzp_sale");
        if(!file.exists()){
            file.mkdirs();
        }

        File appDir = new File(file, fileName);

        // Write failures are logged and end the save before the gallery insert, the broadcast and
        // the success toast.
        try {
            // Only a missing file is created here; FileOutputStream truncates an existing one when
            // it opens it.
            if(!appDir.exists()){
                appDir.createNewFile();
            }
            //存入到sd卡中
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(appDir))) {
                //第二个参数表示压缩质量，100表示不压缩
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        //把文件插入到系统图库
        try {
            // Adds the written file to the gallery with fileName as its title. A
            // FileNotFoundException here is only logged, and the method still goes on to the
            // broadcast and the success toast.
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    appDir.getAbsolutePath(),
                    fileName,null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        //通知图库更新
        Intent intent =  new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + appDir.getPath()));
        sendBroadcast(intent);

        //删除对应的图片文件
        appDir.delete();

        // Reached after any successful write, even when the gallery insert above failed.
        ToastUtils.showLong(R.string.save_success);
    }

    /**
     * Inserts the bitmap into the gallery to obtain a content URI, then sends it with ACTION_SEND
     * addressed to QQ's JumpActivity through a chooser. If QQ is not installed, only a toast
     * shows. Any exception along the way is caught and shown in a toast together with its text.
     */
    public void shareImageToQQ(Bitmap bitmap) {
        //1、判断是否安装了QQ 安装了再继续
        boolean isInstall = PlatformUtil.isInstallApp(this, "com.tencent.mobileqq");
        if (isInstall) {
            try {
                ContentResolver cr = getContentResolver();
                String url = MediaStore.Images.Media.insertImage(cr, bitmap, null, null);
                Uri uri = Uri.parse(url);

                //2、通过Action和type匹配所有可以分享图片的应用
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //限定分享图片
                intent.setType("image/*");

                //3、指定由QQ的分享页面接收
                intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                startActivity(Intent.createChooser(intent, "Share"));
            } catch (Exception e) {
                //没有应用的统一处理
                ToastUtils.showLong("分享图片到**失败" + e);
            }
        } else {
            ToastUtils.showLong(R.string.no_qq);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from calling the presenter after the page is gone.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The duration and tick are both 1000 ms, so onTick does nothing useful and onFinish fires
     * once, after one second, to upload taskID. Any earlier timer is cancelled first, so repeated
     * calls report once instead of once per call.
     */
    public void commitTask(){
        //每次进入页面开始计时
        if (timer != null){
            timer.cancel();
        }
        timer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                //计时结束后提交任务
                mPresenter.upTaskInfo(taskID);
            }
        }.start();
    }
    /**
     * Created with the activity, so messages sent from a worker thread are handled on the
     * activity's thread.
     */
    private MyHandler myHandler = new MyHandler(this);

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        /**
         * A weak reference lets a finished activity be reclaimed while messages are pending;
         * handleMessage drops any message once the activity is gone or finishing.
         */
        private WeakReference<InvitationCodeActivity> weakActivity;

        public MyHandler(InvitationCodeActivity activity) {
            weakActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InvitationCodeActivity invitationCodeActivity = weakActivity.get();
            if (invitationCodeActivity == null || invitationCodeActivity.isFinishing()){
                return;
            }
            // msg.obj must be the Bitmap placed there by createQRCode, because any other object
            // fails this cast.
            Bitmap qrCode = (Bitmap) msg.obj;
            invitationCodeActivity.mIVQRCode.setImageBitmap( qrCode);
            // Every QR code shown restarts the reporting countdown.
            commitTask();
        }

    }


    /**
     * Decodes the launcher icon on the calling thread. A new thread then encodes inviterCode as a
     * 120 dp QR image in color_0095ff with that icon as its logo, and passes the result to
     * myHandler.
     */
    public void createQRCode(){
        //二维码图片较大时，生成图片的时间可能较长，因此放在子线程中
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_launcher);

        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode(inviterCode, CalcUtils.dp2px(InvitationCodeActivity.this,120),getResources().getColor(R.color.color_0095ff),icon);
                Message message = Message.obtain();
                message.obj = qrCode;
                myHandler.sendMessage(message);
            }
        }).start();

    }
    /**
     * Builds a titleless dialog with a transparent background from dialog_idcard_verify; touches
     * outside it do not close it. The confirm button dismisses it and opens CertificationActivity
     * when the stored id_card is 0, or IdCardAuditActivity otherwise. The other button only
     * dismisses.
     */
    public void createDialogDoubleBtn() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_idcard_verify, null);
        TextView tv_info = (TextView) dialogView.findViewById(R.id.tv_info);
        TextView tvForgetPwd = (TextView) dialogView.findViewById(R.id.tv_forget_pwd);
        TextView tvRepeat = (TextView) dialogView.findViewById(R.id.tv_repeat);
        tv_info.setText("您当前未通过实名认证，邀请好友无法获取积分。");
        tvForgetPwd.setText("立即认证");
        tvRepeat.setText("我不需要");

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setContentView(dialogView);
        tvForgetPwd.setOnClickListener(v -> {
            dialog.dismiss();
            // id_card is read again at click time, so a value that changed while the dialog was
            // open is the one used.
            if (SPUtils.getInstance().getInt("id_card") == 0) {

                IntentUtil.get().goActivity(this, CertificationActivity.class);

            }else {
                IntentUtil.get().goActivity(this, IdCardAuditActivity.class);
            }
        });
        tvRepeat.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
}
