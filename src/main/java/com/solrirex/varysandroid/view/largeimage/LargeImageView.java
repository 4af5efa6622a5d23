/*
 * Decodes one whole image a single time at reduced resolution, then draws it through a matrix
 * built from a zoom factor and a pan offset. The base scale makes the bitmap span the view's
 * width, and mScale multiplies that. Drags shift the offset, and pinches rescale around the focus
 * point within limits that an optional hook can supply. Every draw clamps the offset so the image
 * is centred when smaller than the view and cannot be pulled past its edges otherwise.
 */
package com.solrirex.varysandroid.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.solrirex.varysandroid.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

/**
 * 长图/大图查看：按屏宽降采样解码，铺满宽度显示，可上下左右拖动、双指缩放（倍数相对铺满宽度）。
 */
public class LargeImageView extends View {
    /**
     * Caps the decoded height in pixels; together with the width cap of twice the screen width, it
     * bounds the bitmap's size.
     */
    private static final int MAX_SIDE = 8192;
    private final Matrix mMatrix = new Matrix();
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private Bitmap mBitmap;
    private CriticalScaleValueHook mHook;
    /**
     * Zoom relative to fit-width, where 1 fills the width exactly.
     */
    private float mScale = 1f;
    /**
     * Top-left of the drawn image in view pixels; once the image is larger than the view this is
     * zero or negative.
     */
    private float mOffsetX, mOffsetY;

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the finger's movement with the sign reversed, so
                // subtracting them moves the image with the finger. Limits are applied later, in
                // onDraw.
                mOffsetX -= distanceX;
                mOffsetY -= distanceY;
                invalidate();
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped to the range minScale to maxScale, which is 1 to 4 without a hook.
                float scale = Math.max(minScale(), Math.min(maxScale(), mScale * detector.getScaleFactor()));
                float factor = scale / mScale;
                // Keeps the image point under the focus fixed: focus 500, offset 100 and factor 2
                // give 500 − 400 × 2 = −300.
                mOffsetX = detector.getFocusX() - (detector.getFocusX() - mOffsetX) * factor;
                mOffsetY = detector.getFocusY() - (detector.getFocusY() - mOffsetY) * factor;
                mScale = scale;
                invalidate();
                return true;
            }
        });
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook hook) {
        mHook = hook;
    }

    /** 图片打不开时不显示任何内容 */
    public void setImage(BitmapDecoderFactory factory) {
        mBitmap = null;
        try {
            BitmapRegionDecoder decoder = factory.made();
            int w = decoder.getWidth(), h = decoder.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            int maxWidth = 2 * getResources().getDisplayMetrics().widthPixels;
            // Doubles the sample size until the width fits within twice the screen width and the
            // height within MAX_SIDE, using integer division. Example: on a 1080 px screen, a
            // 5000×30000 image gives 2 → 2500×15000, then 4 → 1250×7500, and stops at 4.
            while (w / options.inSampleSize > maxWidth || h / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            // Decoding the full rectangle with this sample size returns a bitmap scaled down by
            // that factor. The decoder is then recycled because only the bitmap is kept.
            mBitmap = decoder.decodeRegion(new Rect(0, 0, w, h), options);
            decoder.recycle();
        } catch (IOException e) {
            Log.w("LargeImageView", "image not decoded", e);
        }
        // Zoom and pan reset on every call, including after a failed decode.
        mScale = 1f;
        mOffsetX = mOffsetY = 0;
        invalidate();
    }

    private float minScale() {
        // The hook gets the decoded bitmap's size, after sampling, with the default as a
        // suggestion. Both limits are only used during pinches, which onTouchEvent allows only
        // once a bitmap exists.
        return mHook == null ? 1f : mHook.getMinScale(this, mBitmap.getWidth(), mBitmap.getHeight(), 1f);
    }

    private float maxScale() {
        return mHook == null ? 4f : mHook.getMaxScale(this, mBitmap.getWidth(), mBitmap.getHeight(), 4f);
    }

    private float drawScale() {
        // Screen pixels per bitmap pixel: a view 1080 wide, a bitmap 1250 wide and mScale 2 give
        // 0.864 × 2 ≈ 1.73.
        return getWidth() / (float) mBitmap.getWidth() * mScale;
    }

    /** 内容比视图小则居中，否则不让边缘拖进视图里 */
    private static float clamp(float offset, float content, float view) {
        // Examples: content 800 in a view of 1000 gives 100, centred. Content 2000 in a view of
        // 1000 turns an offset of 50 into 0 and an offset of −1500 into −1000.
        return content <= view ? (view - content) / 2 : Math.max(view - content, Math.min(0, offset));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        float s = drawScale();
        // Writing the clamped value back means a drag past an edge builds up no hidden offset that
        // would have to be undone before the image moves back.
        mOffsetX = clamp(mOffsetX, mBitmap.getWidth() * s, getWidth());
        mOffsetY = clamp(mOffsetY, mBitmap.getHeight() * s, getHeight());
        mMatrix.setScale(s, s);
        mMatrix.postTranslate(mOffsetX, mOffsetY);
        canvas.drawBitmap(mBitmap, mMatrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        // Both detectors see every event. Returning true keeps the rest of the gesture coming to
        // this view.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /** 放大后还能横向拖动时，外层 ViewPager 不翻页 */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mBitmap == null) {
            return false;
        }
        float contentWidth = mBitmap.getWidth() * drawScale();
        // Left, a negative direction, is possible while the image's left edge is off-screen, and
        // right while its right edge is past the view. Offset −200 with content 1500 in a 1080
        // view makes both true.
        return direction < 0 ? mOffsetX < 0 : mOffsetX + contentWidth > getWidth();
    }

    /**
     * Lets the owner replace the default zoom limits of 1 and 4 for each image; both values are
     * multiples of fit-width.
     */
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }
}
