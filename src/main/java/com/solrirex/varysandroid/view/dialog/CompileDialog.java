/*
 * Bottom-sheet dialog offering publishing choices whose visible labels depend on a mode string,
 * forwarding taps on its four choice rows to an optional OnItemClickListener. initData stores the
 * mode. onCreate runs on the first show(): it wires the clicks, stretches the window to the
 * display width at the bottom of the screen, then toggles views for the mode. initData therefore
 * has to be called before show(), since a mode set later is never read.
 */
package com.solrirex.varysandroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrirex.varysandroid.R;

public class CompileDialog extends Dialog {

    /**
     * Read once in onCreate: "Drafts", "Main" or "MainO"; null or any other value leaves the
     * layout's own visibility.
     */
    private String mType;
    public CompileDialog(@NonNull Context context) {
        this(context,R.style.dialog);
    }

    /**
     * Only the type is kept; context is unused, and the overload below also drops taskID.
     */
    public void initData(Context context, String type) {
        mType = type;
    }
    public void initData(Context context, String type,int taskID) {
        mType = type;
    }

    private CompileDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.editt_dialog_layou);
        initView();
        Window window = getWindow();
        // Width is the full display width in pixels and height wraps the content, so the sheet
        // spans edge to edge.
        WindowManager.LayoutParams  lp = window.getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;//设置dialog显示在屏幕底部
        lp.windowAnimations = R.style.dialogWindowAnim;
        window.setAttributes(lp);

        TextView sendBy = findViewById(R.id.sendBy);
        TextView sendVideo = findViewById(R.id.sendVideo);
        TextView newBy = findViewById(R.id.newBy);
        TextView newVideo = findViewById(R.id.newVideo);
        TextView newWx = findViewById(R.id.newWx);
        TextView sendWx = findViewById(R.id.sendWx);
        LinearLayout wx = findViewById(R.id.wx);
        LinearLayout Video = findViewById(R.id.video);
        LinearLayout shortVideo = findViewById(R.id.short_video);


        // Drafts mode shows the "new" labels, hides the wx and short video rows and centres the
        // video row.
        if (TextUtils.equals("Drafts", mType)){
            newBy.setVisibility(View.VISIBLE);
            newVideo.setVisibility(View.VISIBLE);
            newWx.setVisibility(View.VISIBLE);
            wx.setVisibility(View.GONE);
            Video.setGravity(Gravity.CENTER_HORIZONTAL);
            shortVideo.setVisibility(View.GONE);
        }
        // Main shows the "send" labels with the wx row; MainO below is the same but hides wx. The
        // three checks are independent, yet a given string matches at most one.
        if (TextUtils.equals("Main", mType)){
            sendBy.setVisibility(View.VISIBLE);
            sendVideo.setVisibility(View.VISIBLE);
            sendWx.setVisibility(View.VISIBLE);
            wx.setVisibility(View.VISIBLE);
            shortVideo.setVisibility(View.GONE);

        }

        if (TextUtils.equals("MainO", mType)){
            sendBy.setVisibility(View.VISIBLE);
            sendVideo.setVisibility(View.VISIBLE);
            sendWx.setVisibility(View.VISIBLE);
            wx.setVisibility(View.GONE);
            shortVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Each choice row dismisses before calling its listener method: image text maps to
     * onButtonOtherClick, video to onButtonLoginClick, wx to onCancelClick and short video to
     * shortClick.
     */
    private void initView() {
        RelativeLayout view = findViewById(R.id.tv_layout);
        RelativeLayout lay_cancel = findViewById(R.id.lay_cancel);
        LinearLayout imageText = findViewById(R.id.image_text);
        LinearLayout Video = findViewById(R.id.video);
        LinearLayout shortVideo = findViewById(R.id.short_video);
        LinearLayout wx = findViewById(R.id.wx);
        imageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null){
                    clickListener.onButtonOtherClick();
                }
            }
        });

        Video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null){
                    clickListener.onButtonLoginClick();
                }
            }
        });

        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null){
                    clickListener.onCancelClick();
                }
            }
        });

        shortVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null){
                    clickListener.shortClick();
                }
            }
        });

        // The cancel row and the outer layout only dismiss, with no callback.
        lay_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private OnItemClickListener clickListener;
    /**
     * The listener is read at click time, so it can be set before or after show(); with null, taps
     * only close the sheet.
     */
    public void setClickListener(OnItemClickListener listener){
        clickListener = listener;
    }
    public interface OnItemClickListener{
        void onButtonOtherClick();
        void onButtonLoginClick();
        void onCancelClick();
        void shortClick();
    }
}
