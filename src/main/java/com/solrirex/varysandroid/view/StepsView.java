/*
 * Draws sign-in progress from a list of StepBean. setStepNum copies the list and requests a
 * redraw, and onMeasure fixes the height to one circle plus a band for the date. onDraw spreads
 * the circle centres evenly across the padded width, draws the connecting segments first, and then
 * draws the circles and labels on top of them.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 连续签到进度：一排用线连起来的圆点，圆里是该天的积分，下面是日期；已签到（state 为 1）的点高亮。
 */
public class StepsView extends View {
    private static final int COLOR_NORMAL = 0xFFDDDDDD;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final float mRadius;
    private final int mSignedColor;
    private List<StepBean> mSteps = new ArrayList<>();

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        // The circle radius is 12 dp, which is 24 px at density 2.
        mRadius = 12 * mDensity;
        mSignedColor = getResources().getColor(R.color.main_tab_title_select);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStepNum(ArrayList<StepBean> steps) {
        // The list is copied, so later edits to the caller's list show up only after setStepNum is
        // called again.
        mSteps = new ArrayList<>(steps);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the circle diameter plus 24 dp for the date row plus vertical padding; at
        // density 2 with no padding that is 48 + 48 = 96 px. Width takes the size the parent
        // offers.
        int height = (int) (2 * mRadius + 24 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mSteps.size();
        if (n == 0) {
            return;
        }
        float left = getPaddingLeft() + mRadius;
        // Centres run from the left padding plus the radius to the right edge minus the right
        // padding and the radius. Example: width 700, no padding, radius 24 and 5 steps gives (700
        // − 24 − 24) / 4 = 163.
        float step = n > 1 ? (getWidth() - getPaddingRight() - mRadius - left) / (n - 1) : 0;
        float cy = getPaddingTop() + mRadius;
        mPaint.setStrokeWidth(2 * mDensity);
        for (int i = 0; i < n - 1; i++) {
            // A segment is highlighted only when the steps at both of its ends are signed.
            boolean signed = isSigned(i) && isSigned(i + 1);
            mPaint.setColor(signed ? mSignedColor : COLOR_NORMAL);
            canvas.drawLine(left + i * step, cy, left + (i + 1) * step, cy, mPaint);
        }
        for (int i = 0; i < n; i++) {
            StepBean bean = mSteps.get(i);
            // A single step has no spacing to work with, so it is centred horizontally.
            float cx = n > 1 ? left + i * step : getWidth() / 2f;
            mPaint.setColor(isSigned(i) ? mSignedColor : COLOR_NORMAL);
            canvas.drawCircle(cx, cy, mRadius, mPaint);
            mPaint.setTextSize(10 * mDensity);
            mPaint.setColor(isSigned(i) ? Color.WHITE : Color.GRAY);
            // Subtracting half of ascent + descent centres the number vertically on cy.
            canvas.drawText("+" + bean.getNumber(), cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            mPaint.setTextSize(11 * mDensity);
            mPaint.setColor(Color.GRAY);
            canvas.drawText(String.valueOf(bean.getDay()), cx, cy + mRadius + 16 * mDensity, mPaint);
        }
    }

    private boolean isSigned(int i) {
        return mSteps.get(i).getState() == 1;
    }
}
