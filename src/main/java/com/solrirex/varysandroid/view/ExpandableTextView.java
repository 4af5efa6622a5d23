/*
 * A vertical pair of text views: the content, limited to four lines when collapsed, and a toggle
 * label beneath it. setText applies whatever expanded state the caller passes in. A toggle click
 * does not change the view; it only asks the listener for the opposite state, so the view changes
 * only when setText is called again.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrirex.varysandroid.R;

/**
 * 可展开的长文本：收起时最多显示 MAX_LINES 行，超出时在下面显示“全文”，展开后显示“收起”。
 * 展开状态由调用方保存（列表复用），点击只通过 listener 报告想要的新状态。
 */
public class ExpandableTextView extends LinearLayout {
    private static final int MAX_LINES = 4;
    private final TextView mContent;
    private final TextView mToggle;
    /**
     * Last state passed to setText; both the click handler and the posted visibility check read
     * it.
     */
    private boolean mExpanded;
    private OnExpandListener mListener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new TextView(context);
        mToggle = new TextView(context);
        mToggle.setTextColor(getResources().getColor(R.color.main_tab_title_select));
        mToggle.setOnClickListener(v -> {
            // Reports the flipped state without applying it; with no listener set, the click does
            // nothing.
            if (mListener != null) mListener.onExpand(!mExpanded);
        });
        addView(mContent);
        addView(mToggle);
    }

    public void setText(String text, boolean expanded) {
        mExpanded = expanded;
        mContent.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        mContent.setText(text);
        mToggle.setText(expanded ? "收起" : "全文");
        // Hidden until the posted check runs, so a reused row never shows a toggle left over from
        // its previous text. That check reads mExpanded when it runs, so only the latest setText
        // counts. It shows the toggle when expanded, or when collapsed text needs more than four
        // lines; for example, 6 lines shows it and 3 lines hides it.
        mToggle.setVisibility(GONE);
        // 行数要等排版后才知道
        mContent.post(() -> mToggle.setVisibility(mExpanded || mContent.getLineCount() > MAX_LINES ? VISIBLE : GONE));
    }

    public void setListener(OnExpandListener listener) {
        mListener = listener;
    }

    public interface OnExpandListener {
        void onExpand(boolean expanded);
    }
}
