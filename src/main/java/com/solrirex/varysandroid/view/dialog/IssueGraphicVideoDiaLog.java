/*
 * Builds and shows a bottom-sheet publishing menu from the editt_dialog_layou layout, wiring each
 * row straight to an activity launch or to an image picker rather than to a listener.
 * showIssueGraphicVideoDiaLog is the entry point. Its upload-picture row checks a stored
 * preference and either opens the picker through SelectorPicture or first shows the tip from
 * showUploadPicDialog, which can then open the picker. The sheet is passed along so whichever path
 * opens the picker also closes it. Visibility for the mode string is applied after show(), and the
 * views update in place.
 */
package com.solrirex.varysandroid.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.burnpoint.ui.SendBurnPointActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendVideoActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxMassActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class IssueGraphicVideoDiaLog {
    /**
     * type selects the "Drafts", "Main" or "MainO" labels as in the toggles below; taskID is only
     * forwarded as the "taskID" extra to the picture-text and video screens.
     */
    public static void showIssueGraphicVideoDiaLog(Activity activity,String type, int taskID) {
        Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(activity).inflate(R.layout.editt_dialog_layou, null);
        //初始化控件
        TextView sendBy = inflate.findViewById(R.id.sendBy);
        TextView sendVideo = inflate.findViewById(R.id.sendVideo);
        TextView newBy = inflate.findViewById(R.id.newBy);
        TextView newVideo = inflate.findViewById(R.id.newVideo);
        TextView newWx = inflate.findViewById(R.id.newWx);
        TextView sendWx = inflate.findViewById(R.id.sendWx);
        LinearLayout wx = inflate.findViewById(R.id.wx);
        LinearLayout Video = inflate.findViewById(R.id.video);
        LinearLayout shortVideo = inflate.findViewById(R.id.short_video);
        RelativeLayout view = inflate.findViewById(R.id.tv_layout);
        RelativeLayout lay_cancel = inflate.findViewById(R.id.lay_cancel);
        LinearLayout imageText = inflate.findViewById(R.id.image_text);
        LinearLayout llUploadPic = inflate.findViewById(R.id.ll_upload_pic);
        LinearLayout llBurnPoint = inflate.findViewById(R.id.ll_burn_point);
        lay_cancel.setOnClickListener(view1 -> dialog.dismiss());
        view.setOnClickListener(view12 -> dialog.dismiss());
        // Each launch row records its event code, starts the target screen, then dismisses the
        // sheet; the short video row only records and dismisses.
        imageText.setOnClickListener(view13 -> {
            BuryPointUtil.writeTextToFile("10050");
            activity.startActivity(new Intent(activity, SendByActivity.class).putExtra("taskID",taskID));
            dialog.dismiss();
        });

        Video.setOnClickListener(view14 -> {
            BuryPointUtil.writeTextToFile("10052");
            activity.startActivity(new Intent(activity, SendVideoActivity.class).putExtra("taskID",taskID));
            dialog.dismiss();
        });

        wx.setOnClickListener(view15 -> {
            BuryPointUtil.writeTextToFile("10054");
            IntentUtil.get().goActivity(activity, WxMassActivity.class);
            dialog.dismiss();
        });

        shortVideo.setOnClickListener(view16 -> {
            BuryPointUtil.writeTextToFile("10056");
            dialog.dismiss();
        });
        llUploadPic.setOnClickListener(view17 -> {
            // "pic_upload_remind" defaults to false, so the first tap shows the tip; once the user
            // ticks the tip's checkbox it turns true, and later taps go straight to the gallery.
            boolean tipDisabled = SPUtils.getInstance().getBoolean("pic_upload_remind", false);
            if (tipDisabled) {
                SelectorPicture(activity, dialog);
            } else {
                showUploadPicDialog(activity, dialog);
            }
        });
        llBurnPoint.setOnClickListener(view18 -> {
            // Passes "from" set to "dialog" to SendBurnPointActivity, then closes the sheet.
            Intent intent=new Intent(activity, SendBurnPointActivity.class);
            intent.putExtra("from", "dialog");
            activity.startActivity(intent);
            dialog.dismiss();
        });
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        Window window = activity.getWindow();
        // The attributes come from the dialog's window, while the width comes from the host
        // activity's display, giving a full-width sheet; y of 0 sits it flush with the bottom
        // because gravity is BOTTOM.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 0;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
        if (TextUtils.equals("Drafts", type)){
            newBy.setVisibility(View.VISIBLE);
            newVideo.setVisibility(View.VISIBLE);
            newWx.setVisibility(View.VISIBLE);
            wx.setVisibility(View.GONE);
            Video.setGravity(Gravity.CENTER_HORIZONTAL);
            shortVideo.setVisibility(View.GONE);
        }
        if (TextUtils.equals("Main", type)){
            sendBy.setVisibility(View.VISIBLE);
            sendVideo.setVisibility(View.VISIBLE);
            sendWx.setVisibility(View.VISIBLE);
            wx.setVisibility(View.VISIBLE);
            shortVideo.setVisibility(View.GONE);
            wx.setVisibility(View.VISIBLE);

        }

        // MainO is the only mode that reveals the upload-picture and burn-point rows; in other
        // modes they keep the layout's own visibility.
        if (TextUtils.equals("MainO", type)){
            sendBy.setVisibility(View.VISIBLE);
            sendVideo.setVisibility(View.VISIBLE);
            sendWx.setVisibility(View.VISIBLE);
            wx.setVisibility(View.GONE);
            shortVideo.setVisibility(View.GONE);
            llUploadPic.setVisibility(View.VISIBLE);
            llBurnPoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tip shown before the gallery; pPicDialog is the menu sheet, handed on so it is closed once
     * the picker starts.
     */
    public static void showUploadPicDialog(Activity activity, Dialog pPicDialog) {
        final Dialog dialog = new Dialog(activity);
        //去除Dialog中默认的title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //填充对话框的布局
        View inflate = LayoutInflater.from(activity).inflate(R.layout.upload_pic_dialog, null);
        //初始化控件
        TextView tvKnow = inflate.findViewById(R.id.tv_know);
        LinearLayout llCloseTip = inflate.findViewById(R.id.ll_close_tip);
        ImageView ivSelect = inflate.findViewById(R.id.iv_select);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close the tip, but the back key still can, since the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(inflate);
        tvKnow.setOnClickListener(view -> {
            dialog.dismiss();
            SelectorPicture(activity, pPicDialog);
        });
        // Flips the stored flag and mirrors it on the check icon: a stored false becomes true with
        // the icon selected, and a second tap reverts both. The tip itself stays open.
        llCloseTip.setOnClickListener(view -> {
            boolean tipDisabled = SPUtils.getInstance().getBoolean("pic_upload_remind", false);
            ivSelect.setSelected(!tipDisabled);
            SPUtils.getInstance().put("pic_upload_remind",!tipDisabled);
        });
    }

    /**
     * Opens the gallery for exactly one image, since the minimum and maximum are both 1, with
     * camera, preview and compression enabled; the result returns to the activity's
     * onActivityResult under PictureConfig.CHOOSE_REQUEST. The sheet is dismissed right after the
     * picker is launched.
     */
    private static void SelectorPicture(Activity activity, Dialog dialog) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .previewImage(true)
                .compress(true)
                .isCamera(true)
                .previewEggs(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        dialog.dismiss();
    }
}
