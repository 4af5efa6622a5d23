/*
 * Reads the image at the intent's data Uri, downsampled during decoding. It cuts out the centred
 * square, shrinks it to CLIP_SIZE if it is larger, and shows it. The confirm button writes that
 * bitmap to a cache directory as JPEG and returns the file. Any read or crop failure shows a toast
 * and closes the screen. mClipped is built in initView and read by save, so save relies on
 * initView having succeeded.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像裁剪：取传入图片（intent data）中间的正方形，确定后存成 jpg，以 file:// Uri 作为结果返回。
 */
public class ClipImageActivity extends BaseActivity {
    /**
     * 裁出的头像边长（像素）
     */
    private static final int CLIP_SIZE = 600;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.iv_clip)
    ImageView mIvClip;
    private Bitmap mClipped;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, "裁剪头像", true, R.string.confirm);
        try {
            Bitmap source = decode(getIntent().getData());
            // Example: a 2400x1200 image decodes with sample size 2 to 1200x600. Then size is 600,
            // and the square starts at x 300, y 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
            // The square is only ever shrunk. A square of CLIP_SIZE or smaller keeps its size.
            mClipped = size > CLIP_SIZE ? Bitmap.createScaledBitmap(square, CLIP_SIZE, CLIP_SIZE, true) : square;
        } catch (IOException | RuntimeException e) {
            ToastUtils.showShort("图片读取失败");
            finish();
            return;
        }
        mIvClip.setImageBitmap(mClipped);
        mRegiste.setOnClickListener(v -> save());
    }

    /**
     * 按短边不小于 CLIP_SIZE 缩小读入，避免大图占满内存
     */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Integer division keeps the decoded short side at CLIP_SIZE or more. A short side of 1200
        // gives 2, and anything under 1200 gives 1. If the bounds could not be read they are -1,
        // the division gives 0, and max keeps the value at 1.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / CLIP_SIZE);
        options.inJustDecodeBounds = false;
        // The stream is opened again because the bounds pass has already consumed the first one.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null for data it cannot decode. Throwing IOException sends that
            // case to initView's toast-and-finish path.
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            return bitmap;
        }
    }

    private void save() {
        // Uses the internal cache when external storage is unavailable.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The timestamp in the name gives each save its own file.
        File file = new File(dir, "clip_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            mClipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtils.showShort("图片保存失败");
            return;
        }
        // The result is set only after the file has been written and closed. If the write fails,
        // the screen stays open and no result is set.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
