/*
 * A centered confirmation dialog filled from a four-entry text table chosen by the type passed to
 * initData. The three-argument initData also stores a count, which only the PHOTO message uses.
 * Tapping outside closes the dialog without calling any listener method.
 */
package com.solrirex.varysandroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solrirex.varysandroid.R;

/**
 * 通用确认框，内容由 initData 的类型决定。点任何按钮都会先关闭对话框再回调：
 * 左键 onButtonOtherClick，右键 onButtonLoginClick，“取消”（只有 ISSUE 有）onCancelClick。
 */
public class PublicDiaLog extends Dialog {

    /**
     * Read only in onCreate, which runs once on first show, so initData has to come before show.
     */
    private String mType;
    /**
     * Only the three-argument initData sets this; otherwise it keeps its previous value, which is
     * 0 on a new dialog.
     */
    private int mCount;

    public PublicDiaLog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    private PublicDiaLog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void initData(Context context, String type) {
        mType = type;
    }

    public void initData(Context context, String type, int count) {
        mType = type;
        mCount = count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.public_dialog_layout);
        setCanceledOnTouchOutside(true);
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        TextView other = findViewById(R.id.tv_other);
        TextView login = findViewById(R.id.tv_login);
        TextView cancel = findViewById(R.id.tv_cancel);
        // 标题、内容、左键、右键
        String[] texts;
        // A null type becomes "null" here and reaches the default table, which has an empty
        // message.
        switch (String.valueOf(mType)) {
            case "ISSUE":
                texts = new String[]{"定时发布", "已设置发布时间，请选择发布方式", "立即发布", "定时发布"};
                break;
            case "USU":
                texts = new String[]{"提示", "确定将这篇文章存入文章库吗？", "取消", "确定"};
                break;
            case "SERVICE":
                texts = new String[]{"联系客服", "客服电话：010-55550100", "取消", "呼叫"};
                break;
            case "SYN":
                texts = new String[]{"保存", "确定保存这组图文消息吗？", "取消", "保存"};
                break;
            case "SUE":
                texts = new String[]{"发布", "确定发布这组图文消息吗？", "取消", "发布"};
                break;
            case "PHOTO":
                // The count is inserted as given, so a count of 3 asks about deleting 3 selected
                // images.
                texts = new String[]{"删除图片", "确定删除选中的" + mCount + "张图片吗？", "取消", "删除"};
                break;
            default:
                // Unknown types get a generic prompt with an empty message and cancel/confirm
                // labels.
                texts = new String[]{"提示", "", "取消", "确定"};
                break;
        }
        title.setText(texts[0]);
        content.setText(texts[1]);
        other.setText(texts[2]);
        login.setText(texts[3]);
        // Only ISSUE shows the third button, because there the left and right buttons are the two
        // publish choices.
        cancel.setVisibility("ISSUE".equals(mType) ? View.VISIBLE : View.GONE);
        // The left button reports onButtonOtherClick even where its label is cancel, as in USU,
        // SERVICE, SYN, SUE, PHOTO and the default, so callers treat that callback as the negative
        // choice for those types.
        other.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onButtonOtherClick();
            }
        });
        login.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onButtonLoginClick();
            }
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onCancelClick();
            }
        });
    }

    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener {
        void onButtonOtherClick();

        void onButtonLoginClick();

        void onCancelClick();
    }
}
