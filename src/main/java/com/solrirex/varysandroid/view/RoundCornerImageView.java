/*
 * An ImageView that clips all of its drawing to a rounded rectangle. Subclasses change the shape
 * only by overriding cornerRadius.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：按 cornerRadius 裁剪绘制区域。
 */
public class RoundCornerImageView extends ImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float cornerRadius() {
        // 5 dp converted to pixels: at density 3 the radius is 15 px.
        return 5 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        // The path is rebuilt on every draw so it picks up size changes and any size-based radius
        // from a subclass. save/restore keeps the clip limited to this drawing.
        mPath.reset();
        mPath.addRoundRect(mRect, cornerRadius(), cornerRadius(), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
