// Stand-in for MPAndroidChart 3.0.x LineChart (not served for support library 28): keeps the data
// it is given and draws each data set as a polyline (or smooth curve) with its fill, circles and
// values, the left/right axes with their labels, grid, zero and limit lines, the x labels below,
// the description, and the marker at the value nearest a touch. There is no drag or zoom.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * The legend is stored but never drawn, whereas the library draws it by default.
     */
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private Description mDescription = new Description();
    private LineData mData;
    private IMarker mMarker;
    private Highlight mHighlight;
    /**
     * The grid background is on by default here; the library's default is off.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private boolean mTouchEnabled = true;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;
    // 当前数值范围, onDraw 时算出
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public LineData getData() {
        return mData;
    }

    public LineData getLineData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** This chart neither drags nor zooms. */
    public void setDragEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    private void animate(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (x) {
                mPhaseX = (float) a.getAnimatedValue();
            } else {
                mPhaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    private float px(float x) {
        return mViewPortHandler.mContentRect.left + (x - mXMin) / (mXMax - mXMin) * mViewPortHandler.mContentRect.width();
    }

    private float py(float y) {
        return mViewPortHandler.mContentRect.bottom - (y - mYMin) / (mYMax - mYMin) * mViewPortHandler.mContentRect.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setTextSize(10 * mDensity);
        if (mData == null) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        computeRange();
        float d = mDensity;
        mViewPortHandler.mContentRect.set(mAxisLeft.mEnabled ? 40 * d : 10 * d, 10 * d,
                getWidth() - (mAxisRight.mEnabled ? 40 * d : 10 * d), getHeight() - (mXAxis.mEnabled ? 24 * d : 10 * d));
        float left = mViewPortHandler.mContentRect.left;
        float right = mViewPortHandler.mContentRect.right;
        float top = mViewPortHandler.mContentRect.top;
        float bottom = mViewPortHandler.mContentRect.bottom;
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.mContentRect, mPaint);
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mViewPortHandler.mContentRect, mPaint);
        }
        // Both Y axes use the left axis's range, with no default space above or below; the library
        // gives each axis its own range and adds ten percent space above and below.
        drawYAxis(canvas, mAxisLeft, left, Paint.Align.RIGHT, left - 4 * d);
        drawYAxis(canvas, mAxisRight, right, Paint.Align.LEFT, right + 4 * d);
        // X labels are always drawn below the content, while the library's XAxis defaults to the
        // top position.
        if (mXAxis.mEnabled) {
            // the range over the label count, rounded to one significant digit (29 / 25 labels: every 1)
            float interval = (mXMax - mXMin) / mXAxis.mLabelCount;
            if (interval > 0) {
                float magnitude = (float) Math.pow(10, Math.floor(Math.log10(interval)));
                interval = Math.round(interval / magnitude) * magnitude;
            }
            if (mXAxis.mGranularity > 0) {
                interval = (float) Math.ceil(Math.max(interval, mXAxis.mGranularity) / mXAxis.mGranularity) * mXAxis.mGranularity;
            }
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(mXMin / interval) * interval; x <= mXMax + interval / 1000; x += interval) {
                gridLine(canvas, mXAxis, px(x), top, px(x), bottom);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis), px(x), bottom + 16 * d, mPaint);
            }
            axisLine(canvas, mXAxis, left, bottom, right, bottom);
        }
        // Only the left axis's limit lines are drawn, and before the data; the library also draws
        // right and x axis limit lines, and by default draws them over the data.
        for (LimitLine l : mAxisLeft.mLimitLines) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(l.mLineColor);
            mPaint.setStrokeWidth(l.mLineWidth * d);
            canvas.drawLine(left, py(l.mLimit), right, py(l.mLimit), mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(l.mTextColor);
            mPaint.setTextSize(l.mTextSize * d);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(l.mLabel, right, py(l.mLimit) - l.mLineWidth * d, mPaint);
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, (LineDataSet) mData.getDataSetByIndex(i), i);
        }
        if (mDescription.mEnabled && mDescription.mText != null && !mDescription.mText.isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(8 * d);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.mText, getWidth() - 4 * d, getHeight() - 4 * d, mPaint);
        }
        if (mMarker != null && mHighlight != null) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            for (Entry e : set.mEntries) {
                if (e.getX() == mHighlight.getX()) {
                    mMarker.refreshContent(e, mHighlight);
                    mMarker.draw(canvas, px(e.getX()), py(e.getY()));
                    break;
                }
            }
        }
    }

    /** Data range, unless the axes fix their minimum or maximum. */
    private void computeRange() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (ILineDataSet s : mData.getDataSets()) {
            for (Entry e : ((LineDataSet) s).mEntries) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        if (mXMin > mXMax) {
            mXMin = mYMin = 0;
            mXMax = mYMax = 1;
        }
        mXMin = mXAxis.mCustomAxisMin ? mXAxis.mAxisMinimum : mXMin;
        mXMax = mXAxis.mCustomAxisMax ? mXAxis.mAxisMaximum : mXMax;
        mYMin = mAxisLeft.mCustomAxisMin ? mAxisLeft.mAxisMinimum : mYMin;
        mYMax = mAxisLeft.mCustomAxisMax ? mAxisLeft.mAxisMaximum : mYMax;
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1;
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float textX) {
        if (!axis.mEnabled) {
            return;
        }
        for (int i = 0; i < axis.mLabelCount; i++) {
            float v = mYMin + (mYMax - mYMin) * i / (axis.mLabelCount - 1);
            gridLine(canvas, axis, mViewPortHandler.mContentRect.left, py(v), mViewPortHandler.mContentRect.right, py(v));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(align);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), textX, py(v) + 3 * mDensity, mPaint);
        }
        if (axis.mDrawZeroLine && mYMin <= 0 && mYMax >= 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.mZeroLineColor);
            mPaint.setStrokeWidth(axis.mZeroLineWidth * mDensity);
            canvas.drawLine(mViewPortHandler.mContentRect.left, py(0), mViewPortHandler.mContentRect.right, py(0), mPaint);
        }
        axisLine(canvas, axis, x, mViewPortHandler.mContentRect.top, x, mViewPortHandler.mContentRect.bottom);
    }

    private void gridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        // Grid lines are always light gray and one dp wide, ignoring the per-axis grid color and
        // width that the library uses.
        if (axis.mDrawGridLines) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.LTGRAY);
            mPaint.setStrokeWidth(mDensity);
            mPaint.setPathEffect(axis.mGridDashPathEffect);
            canvas.drawLine(x1, y1, x2, y2, mPaint);
            mPaint.setPathEffect(null);
        }
    }

    private void axisLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (axis.mDrawAxisLine) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.mAxisLineColor);
            mPaint.setStrokeWidth(axis.mAxisLineWidth * mDensity);
            canvas.drawLine(x1, y1, x2, y2, mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, int index) {
        int count = (int) Math.ceil(set.mEntries.size() * mPhaseX);
        if (count == 0) {
            return;
        }
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < count; i++) {
            Entry e = set.mEntries.get(i);
            float x = px(e.getX());
            // The Y animation grows values up from mYMin, whereas the library scales each y value
            // toward zero.
            float y = py(mYMin + (e.getY() - mYMin) * mPhaseY);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.mMode == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points sit at the horizontal midpoint, unlike the library's curve, which
                // is built from neighboring points and its cubic intensity.
                float cx = (prevX + x) / 2;
                path.cubicTo(cx, prevY, cx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        float bottom = mViewPortHandler.mContentRect.bottom;
        if (set.mDrawFilled) {
            Path fill = new Path(path);
            fill.lineTo(prevX, bottom);
            fill.lineTo(px(set.mEntries.get(0).getX()), bottom);
            fill.close();
            if (set.mFillDrawable != null) {
                int saveId = canvas.save();
                canvas.clipPath(fill);
                set.mFillDrawable.setBounds((int) mViewPortHandler.mContentRect.left, (int) mViewPortHandler.mContentRect.top,
                        (int) mViewPortHandler.mContentRect.right, (int) bottom);
                set.mFillDrawable.draw(canvas);
                canvas.restoreToCount(saveId);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                // The fill takes the line color at alpha 85; the library uses a separate fill
                // color with its own default.
                mPaint.setColor(set.mColor);
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.mColor);
        mPaint.setStrokeWidth(set.mLineWidth * mDensity);
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = set.mEntries.get(i);
            float x = px(e.getX());
            float y = py(mYMin + (e.getY() - mYMin) * mPhaseY);
            if (set.mDrawCircles) {
                mPaint.setColor(set.mCircleColor);
                canvas.drawCircle(x, y, set.mCircleRadius * mDensity, mPaint);
                if (set.mDrawCircleHole) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.mCircleRadius * mDensity / 2, mPaint);
                }
            }
            if (set.mDrawValues) {
                mPaint.setColor(Color.DKGRAY);
                mPaint.setTextSize(set.mValueTextSize * mDensity);
                mPaint.setTextAlign(Paint.Align.CENTER);
                // With no value formatter set, the raw float is printed, for example 3.0; the
                // library falls back to its default formatter.
                String text = set.mValueFormatter != null
                        ? set.mValueFormatter.getFormattedValue(e.getY(), e, index, mViewPortHandler) : String.valueOf(e.getY());
                canvas.drawText(text, x, y - 5 * mDensity, mPaint);
            }
        }
    }

    /** A touch picks the value nearest in x, which the marker then shows. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getDataSetCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Entry nearest = null;
            int nearestSet = 0;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                for (Entry e : ((LineDataSet) mData.getDataSetByIndex(i)).mEntries) {
                    if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) {
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
            // The library also draws highlight lines through the picked value and clears the
            // highlight on a second tap at the same value; this stub does neither.
            mHighlight = nearest == null ? null : new Highlight(nearest.getX(), nearestSet);
            getParent().requestDisallowInterceptTouchEvent(true);
            invalidate();
        }
        return true;
    }
}
