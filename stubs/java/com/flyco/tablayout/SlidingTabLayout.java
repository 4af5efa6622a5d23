// Stand-in for FlycoTabLayout's SlidingTabLayout (not served for support library 28): a scrollable
// row of tabs titled by the ViewPager's adapter, with an indicator under the current tab and
// optional unread badges.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    private ColorStateList mTextColor;
    private ViewPager mViewPager;
    private int mCurrentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        // 标签文字颜色取布局里的 android:textColor(可带 state_selected), 默认选中黑色、未选中灰色
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        // The library takes tab colors from its own tl_textSelectColor and tl_textUnselectColor
        // attributes; this stub reads only android:textColor.
        mTextColor = a.getColorStateList(0);
        a.recycle();
        if (mTextColor == null) {
            mTextColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.BLACK, Color.GRAY});
        }
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per page, titled by getPageTitle; a tab click switches the pager. */
    public void setViewPager(ViewPager vp) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        // A null pager throws NullPointerException here, and a pager without an adapter just gives
        // no tabs, whereas the library throws IllegalStateException in either case.
        vp.addOnPageChangeListener(this);
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setTextColor(mTextColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setPadding(dp(15), 0, dp(15), 0);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            TextView msg = new TextView(getContext());
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#FD481F"));
            bg.setCornerRadius(dp(9));
            msg.setBackground(bg);
            msg.setTextColor(Color.WHITE);
            msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            msg.setGravity(Gravity.CENTER);
            msg.setVisibility(GONE);
            tab.addView(msg, new FrameLayout.LayoutParams(dp(18), dp(18), Gravity.CENTER));
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        mCurrentTab = vp.getCurrentItem();
        updateTabSelection();
    }

    public void setCurrentTab(int currentTab) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        if (currentTab >= 0 && currentTab < mTabsContainer.getChildCount()) {
            mCurrentTab = currentTab;
            updateTabSelection();
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /** 未读红点: num <= 0 只显示小圆点, 1-99 显示数字, 更多显示 99+ */
    public void showMsg(int position, int num) {
        TextView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) msg.getLayoutParams();
        lp.height = num <= 0 ? dp(5) : dp(18);
        lp.width = num <= 0 ? dp(5) : num < 10 ? dp(18) : LayoutParams.WRAP_CONTENT;
        msg.setPadding(num < 10 ? 0 : dp(6), 0, num < 10 ? 0 : dp(6), 0);
        msg.setText(num <= 0 ? "" : num < 100 ? String.valueOf(num) : "99+");
        msg.setLayoutParams(lp);
        msg.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        TextView msg = getMsgView(position);
        if (msg != null) {
            msg.setVisibility(GONE);
        }
    }

    /** Places the badge at the title's top-right corner, leftPadding/bottomPadding dp away from it. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        TextView title = (TextView) ((FrameLayout) mTabsContainer.getChildAt(position)).getChildAt(0);
        Paint.FontMetrics fm = title.getPaint().getFontMetrics();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) msg.getLayoutParams();
        // 居中布局下左右/上下外边距各取一半, 所以这里乘 2
        lp.leftMargin = (int) (title.getPaint().measureText(title.getText().toString()) + 2 * dp(leftPadding));
        lp.bottomMargin = (int) (fm.descent - fm.ascent + 2 * dp(bottomPadding));
        msg.setLayoutParams(lp);
    }

    private TextView getMsgView(int position) {
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return null;
        }
        return (TextView) ((FrameLayout) mTabsContainer.getChildAt(position)).getChildAt(1);
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setSelected(i == mCurrentTab);
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The library's indicator color, width and height attributes are not read; the indicator
        // is always 20dp wide and 2dp high, in the selected text color.
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            // 指示器: 当前标签下方的短横线, 颜色同选中文字
            mIndicatorPaint.setColor(mTextColor.getColorForState(new int[]{android.R.attr.state_selected}, Color.BLACK));
            float center = tab.getLeft() + tab.getWidth() / 2f;
            canvas.drawRect(center - dp(10), getHeight() - dp(2), center + dp(10), getHeight(), mIndicatorPaint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection();
    }

    /**
     * Scroll offsets are ignored, so the indicator jumps when a page is selected instead of
     * sliding along with the swipe as it does in the library.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
