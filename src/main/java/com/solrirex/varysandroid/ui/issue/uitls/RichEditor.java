/*
 * Keeps its content as a Spanned and converts to and from HTML at the edges: setHtml parses with
 * Html.fromHtml, getHtml serialises with Html.toHtml, and each edit reports the fresh HTML to the
 * listener. Images on both paths go through loadImage, which returns a grey placeholder at once,
 * swaps in the downloaded bitmap later and then resets the text so layout picks up the new size.
 * Inserted images are ImageSpans whose source string becomes the img src attribute.
 */
package com.solrirex.varysandroid.ui.issue.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 正文编辑框：内容以 HTML 存取，图片以 &lt;img&gt; 存放、在框内显示成图片。
 */
@SuppressWarnings("deprecation")
public class RichEditor extends AppCompatEditText {
    /**
     * 图片下载完之前占位的边长（像素）
     */
    private static final int PLACEHOLDER_SIZE = 200;
    /**
     * Set through setOnTextChangeListener and cleared by destroy; while it is null, edits are not
     * reported.
     */
    private OnTextChangeListener mTextChangeListener;
    private final TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mTextChangeListener != null) {
                // Each change converts the whole text to HTML, so the work grows with the length
                // of the content.
                mTextChangeListener.onTextChange(getHtml());
            }
        }
    };
    /**
     * Html.fromHtml calls this getter once for each img tag, passing its src value.
     */
    private final Html.ImageGetter mImageGetter = this::loadImage;

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(mWatcher);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setHtml(String html) {
        // A null argument becomes empty text; setText also runs the watcher, so the listener
        // receives the newly parsed HTML.
        setText(html == null ? "" : Html.fromHtml(html, mImageGetter, null));
    }

    public String getHtml() {
        // Html.toHtml writes each ImageSpan as an img tag whose src is the span's source string,
        // inserted between quotes as it stands.
        return Html.toHtml(getText());
    }

    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void focusEditor() {
        requestFocus();
        // The caret moves to the end, so typing after focus appends to the text.
        setSelection(length());
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The input method service can be null, in which case the keyboard is simply not
            // shown.
            imm.showSoftInput(this, 0);
        }
    }

    /**
     * 在光标处插入图片。alt 原样放进 alt 属性的引号里，调用方借它在后面接上 style 属性。
     */
    public void insertImage(String url, String alt) {
        insert(url + "\" alt=\"" + alt, url);
    }

    /**
     * 插入素材库图片，data-img-id 记下素材 id；url 后可带 "\" style=\"…" 这样的属性。
     */
    public void insertImageDataImgId(String url, String imgId) {
        int quote = url.indexOf('"');
        // Only the text before the first quote is fetched as the image; for example url p.png"
        // style="w loads p.png, while the full string followed by data-img-id is stored as the
        // span's source.
        insert(url + "\" data-img-id=\"" + imgId, quote < 0 ? url : url.substring(0, quote));
    }

    /**
     * source 是 &lt;img src="…"&gt; 引号里的全部内容，Html.toHtml 原样写出
     */
    private void insert(String source, String url) {
        // U+FFFC is the object replacement character; the span covers exactly this one character,
        // so deleting it removes the image.
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new ImageSpan(loadImage(url), source), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // getSelectionStart is -1 when there is no cursor, and max with 0 then inserts at the
        // start of the text.
        getText().insert(Math.max(getSelectionStart(), 0), image);
    }

    /**
     * 先给灰色占位，Glide 取到图片后换上并按编辑框宽度缩放
     */
    private LevelListDrawable loadImage(String url) {
        LevelListDrawable drawable = new LevelListDrawable();
        drawable.addLevel(0, 0, new ColorDrawable(Color.LTGRAY));
        drawable.setBounds(0, 0, PLACEHOLDER_SIZE, PLACEHOLDER_SIZE);
        Glide.with(getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The target width is the editor's content width; a width of zero or less (not yet
                // laid out) or one wider than the bitmap falls back to the bitmap's own width, so
                // images shrink but never enlarge. Example: 540 px of content and a 1080x720
                // bitmap give 540x360.
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width <= 0 || width > bitmap.getWidth()) {
                    width = bitmap.getWidth();
                }
                BitmapDrawable image = new BitmapDrawable(getResources(), bitmap);
                image.setBounds(0, 0, width, bitmap.getHeight() * width / bitmap.getWidth());
                // Level 0 stays the grey placeholder and level 1 is the image; setLevel(1) below
                // switches to it.
                drawable.addLevel(1, 1, image);
                // ImageSpan sizes its character by the drawable's bounds, so the container's
                // bounds are set to match the scaled image.
                drawable.setBounds(image.getBounds());
                drawable.setLevel(1);
                // 重新排版，图片占到应有的高度
                int selection = getSelectionStart();
                // Setting the text again also runs the watcher, so the listener hears the HTML
                // once more after each image arrives.
                setText(getText());
                // setText moves the caret, so the saved position is restored, clamped to the range
                // 0 to length.
                setSelection(Math.min(Math.max(selection, 0), length()));
            }
        });
        return drawable;
    }

    public void destroy() {
        // After this, edits no longer produce HTML or reach the old listener.
        removeTextChangedListener(mWatcher);
        mTextChangeListener = null;
    }
}
