/*
 * Builds one TextView per entry, each with zero width and weight 1, and keeps the selected index
 * in mCurrentTab. setCurrentTab recolors every tab and invalidates, so dispatchDraw repaints the
 * indicator under the selected child. Click handlers read mListener at click time, so it may be
 * set before or after setTabData.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrirex.varysandroid.R;

import java.util.ArrayList;

/**
 * 等分宽度的文字标签栏，选中的标签变色并在下方画指示条。
 * 点击别的标签回调 onTabSelect，点击当前标签回调 onTabReselect；setCurrentTab 不回调。
 */
public class CommonTabLayout extends LinearLayout {
    private final Paint mIndicatorPaint = new Paint();
    private final int mSelectColor;
    /**
     * Opaque gray for unselected tabs; the selected color comes from resources.
     */
    private final int mUnselectColor = 0xFF666666;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mSelectColor = getResources().getColor(R.color.main_tab_title_select);
        mIndicatorPaint.setColor(mSelectColor);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabEntities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (position == mCurrentTab) {
                    if (mListener != null) mListener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (mListener != null) mListener.onTabSelect(position);
                }
            });
            // Zero width with weight 1 splits the width equally: 4 tabs in 1080 px are 270 px
            // each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the previous selection if it still exists, otherwise uses 0; this also gives the
        // new tabs their colors.
        setCurrentTab(mCurrentTab < tabEntities.size() ? mCurrentTab : 0);
    }

    /**
     * No range check: an index past the last tab leaves every tab gray and draws no indicator.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        // Every child is cast to TextView, so children must be those created by setTabData.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == currentTab ? mSelectColor : mUnselectColor);
        }
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the bar sits on top of them; getChildAt returns null for an
        // out-of-range index, and drawing is skipped.
        View tab = getChildAt(mCurrentTab);
        if (tab != null) {
            // The bar covers the middle half of the tab and is 2 dp tall at the bottom edge; a 270
            // px tab gets a bar from left + 67.5 to right - 67.5.
            float inset = tab.getWidth() / 4f;
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), mIndicatorPaint);
        }
    }
}
