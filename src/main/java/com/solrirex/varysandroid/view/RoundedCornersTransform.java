/*
 * A Glide BitmapTransformation that center-crops to the target size and paints the result through
 * a bitmap shader as a rounded rectangle. It then repaints square patches over any corners that
 * should stay sharp. The radius and the four corner flags form a string key, which feeds the
 * disk-cache key, equals and hashCode. Transforms with the same settings therefore share cache
 * entries and ones that differ do not. Because the key is read from the current fields,
 * setNeedCorner has to be called before the transform is handed to Glide.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：居中裁剪后只把指定的角切成圆角（半径单位 px）。
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private final float mRadius;
    /**
     * All four corners start rounded.
     */
    private boolean mLeftTop = true, mRightTop = true, mLeftBottom = true, mRightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        mRadius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        mLeftTop = leftTop;
        mRightTop = rightTop;
        mLeftBottom = leftBottom;
        mRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth(), h = source.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the area cut away outside the rounded corners stays transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader's bitmap is the same size as the canvas, so it maps pixel for pixel and every
        // shape drawn with this paint shows the matching part of the source.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, paint);
        // 不需要圆角的角用直角补上
        if (!mLeftTop) canvas.drawRect(0, 0, mRadius, mRadius, paint);
        // Each patch is a radius-sized square in its corner, filled from the source where
        // drawRoundRect left it transparent. Example: with w 200 and radius 16, the right-top
        // patch spans x 184–200 and y 0–16.
        if (!mRightTop) canvas.drawRect(w - mRadius, 0, w, mRadius, paint);
        if (!mLeftBottom) canvas.drawRect(0, h - mRadius, mRadius, h, paint);
        if (!mRightBottom) canvas.drawRect(w - mRadius, h - mRadius, w, h, paint);
        return result;
    }

    private String key() {
        // The radius comes first, then the flags in order: radius 16 with only the top corners
        // rounded gives "RoundedCornersTransform16.0truetruefalsefalse".
        return "RoundedCornersTransform" + mRadius + mLeftTop + mRightTop + mLeftBottom + mRightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && key().equals(((RoundedCornersTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
