/*
 * Centered modal dialog with two buttons that each close it and then report the choice to an
 * optional OnItemClickListener. Back presses and outside touches are both disabled, so one of the
 * two buttons is the only way out.
 */
package com.solrirex.varysandroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solrirex.varysandroid.R;

public class LoginTipsDialog extends Dialog {

    public LoginTipsDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    /**
     * Public as well, so callers may pass a theme other than R.style.dialog.
     */
    public LoginTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The window animation reuses R.style.dialog, the same style the one-argument constructor
        // passes as the theme.
        window.setWindowAnimations(R.style.dialog);
        setContentView(R.layout.dialog_logintips);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();
    }

    private void initView() {
        TextView tvOther = findViewById(R.id.tv_other);
        TextView tvLogin = findViewById(R.id.tv_login);
        // Dismissal comes before the callback, so a listener that opens another screen finds this
        // dialog already closing; with no listener set, a tap just closes it.
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null){
                    clickListener.onButtonOtherClick();
                }
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null){
                    clickListener.onButtonLoginClick();
                }
            }
        });
    }

    private OnItemClickListener clickListener;
    /**
     * Read at click time, so setting it after show() still takes effect.
     */
    public void setClickListener(OnItemClickListener listener){
        clickListener = listener;
    }
    public interface OnItemClickListener{
        void onButtonOtherClick();
        void onButtonLoginClick();
    }
}
