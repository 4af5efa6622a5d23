/*
 * A centered dialog whose title, message and input box depend on the type string stored by
 * initData. onCreate sets the title, and for the two delete types also a message. Whether a
 * message is set then decides between confirmation mode and name-input mode.
 */
package com.solrirex.varysandroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrirex.varysandroid.R;

/**
 * 文件夹/分组的新建、重命名（带输入框）和删除确认框，内容由 initData 的类型决定。
 * 确定回调 onButtonOtherClick(输入的名称，删除时为空串)：删除类直接关闭，输入类由调用方校验后自己关闭；
 * 取消先关闭再回调 onButtonLoginClick。
 */
public class NewAlbumDiaLog extends Dialog {

    /**
     * Read only in onCreate, which runs once on first show, so initData must be called before
     * show; later calls do not update a dialog that is already created.
     */
    private String mType;

    public NewAlbumDiaLog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    private NewAlbumDiaLog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void initData(Context context, String type) {
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.new_album_dialog_layout);
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        EditText name = findViewById(R.id.et_name);
        TextView no = findViewById(R.id.tv_no);
        TextView yes = findViewById(R.id.tv_yes);
        // String.valueOf turns a null type into "null", so the switch never sees null and falls
        // through to the new-group default.
        switch (String.valueOf(mType)) {
            case "DELETE":
                title.setText("删除文章");
                content.setText("确定删除选中的文章吗？");
                break;
            case "DELETED":
                title.setText("删除文件夹");
                content.setText("确定删除选中的文件夹吗？");
                break;
            case "FOLDER":
                title.setText("新建文件夹");
                break;
            case "RECHRISTEN":
                title.setText("重命名");
                break;
            default:
                title.setText("新建分组");
                break;
        }
        // The mode follows whether the message text is empty at this point; the switch above sets
        // a message only for DELETE and DELETED.
        boolean input = content.length() == 0;
        content.setVisibility(input ? View.GONE : View.VISIBLE);
        name.setVisibility(input ? View.VISIBLE : View.GONE);
        yes.setOnClickListener(v -> {
            // Trimming means a name made only of spaces arrives as an empty string, so a caller's
            // empty-name check catches it too.
            if (!input) {
                dismiss();
            }
            if (clickListener != null) {
                clickListener.onButtonOtherClick(name.getText().toString().trim());
            }
        });
        no.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onButtonLoginClick();
            }
        });
    }

    /**
     * When no listener is set, confirm in input mode does nothing at all.
     */
    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener {
        void onButtonOtherClick(String path);

        void onButtonLoginClick();
    }
}
