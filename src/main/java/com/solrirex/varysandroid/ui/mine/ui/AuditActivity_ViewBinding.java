/*
 * Connects the audit screen's layout views to the activity's fields and sends clicks on six views
 * to its onViewClick handler, then undoes both in unbind. The constructor looks up each required
 * id under the source view and stores the result on the target. For each clickable view it also
 * keeps its own reference, so unbind can detach the listener later. The binding is meant to be
 * built once and unbound once, because a second unbind throws.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class AuditActivity_ViewBinding implements Unbinder
{
    /**
     * Holds the activity until unbind. A null value marks the bindings as already cleared.
     */
    private AuditActivity target;
    /**
     * The clickable views are kept here rather than read back from the target. One of them,
     * timed_send, has no field on the activity, and unbind needs every one of them to remove its
     * listener.
     */
    private View btnRejectView;
    private View btnPreviewView;
    private View tvBodyView;
    private View tvContentView;
    private View selectAccountView;
    private View timedSendView;

    @UiThread
    public AuditActivity_ViewBinding(AuditActivity target)
    {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditActivity_ViewBinding(final AuditActivity target, View source)
    {
        this.target = target;

        // The quoted text is used only to name the field in the IllegalStateException that
        // ButterKnife throws when the id is missing or the view has a different type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.similarArticlesRV = Utils.findRequiredViewAsType(source, R.id.similarArticlesRV, "field 'similarArticlesRV'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvSimilarity = Utils.findRequiredViewAsType(source, R.id.tvSimilarity, "field 'tvSimilarity'", TextView.class);
        target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layoutImg, "field 'layoutImg'", LinearLayout.class);
        target.textLayout = Utils.findRequiredViewAsType(source, R.id.textLayout, "field 'textLayout'", LinearLayout.class);
        View view;
        // The view is found once and then cast, so the same instance is both stored in the field
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.btn_reject, "field 'mBtnReject' and method 'onViewClick'");
        target.mBtnReject = Utils.castView(view, R.id.btn_reject, "field 'mBtnReject'", Button.class);
        btnRejectView = view;
        // ButterKnife's debouncing listener drops a click that arrives in the same frame as a
        // click already handled by any such listener, so a fast double tap reaches onViewClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // All six listeners forward the clicked view itself, so onViewClick must branch on
                // the view's id to tell reject, preview, body, content, account and timed send
                // apart.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preview, "field 'mBtnPreview' and method 'onViewClick'");
        target.mBtnPreview = Utils.castView(view, R.id.btn_preview, "field 'mBtnPreview'", Button.class);
        btnPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        target.selectTime = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'selectTime'", TextView.class);
         target.layoutText= Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'layoutText'", LinearLayout.class);
         target.layout_img= Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layout_img'", LinearLayout.class);
        target.textReject = Utils.findRequiredViewAsType(source, R.id.text_reject, "field 'textReject'", TextView.class);
        target.imgReject = Utils.findRequiredViewAsType(source, R.id.img_reject, "field 'imgReject'", TextView.class);
        // The title and label are bound as EditText, so the user can edit them, while the summary
        // and body are plain TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", EditText.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", EditText.class);
        target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_body, "field 'tv_body' and method 'onViewClick'");
        target.tv_body = Utils.castView(view, R.id.tv_body, "field 'tv_body'", TextView.class);

        tvBodyView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_content, "field 'selectContent' and method 'onViewClick'");
        target.selectContent = Utils.castView(view, R.id.tv_content, "field 'selectContent'", TextView.class);
        tvContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        target.layout_similar_articles = Utils.findRequiredViewAsType(source, R.id.layout_similar_articles, "field 'layout_similar_articles'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.selectAccount, "field 'mTVSelectAccount' and method 'onViewClick'");
        target.mTVSelectAccount = Utils.castView(view, R.id.selectAccount, "field 'mTVSelectAccount'", TextView.class);
        selectAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        // This view gets only a click listener and no field, so after binding it can be reached
        // only through timedSendView.
        view = Utils.findRequiredView(source, R.id.timed_send, "method 'onViewClick'");
        timedSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        // Copies the target to a local before clearing the field, so the rest of unbind still
        // works on the activity.
        AuditActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared first, so any later unbind call hits the exception above.
        this.target = null;

        // After these assignments, activity code that touches any bound view gets a
        // NullPointerException.
        target.mToolbar = null;
        target.mRegiste = null;
        target.mTitleTv = null;
        target.similarArticlesRV = null;
        target.mSwipeRefreshLayout = null;
        target.tvSimilarity = null;
        target.layoutImg = null;
        target.textLayout = null;
        target.mBtnReject = null;
        target.mBtnPreview = null;
        target.selectTime = null;
        target.layoutText = null;
        target.layout_img = null;
        target.textReject = null;
        target.imgReject = null;
        target.tvTitle = null;
        target.tv_label = null;
        target.tv_summary = null;
        target.tv_body = null;
        target.selectContent = null;
        target.layout_similar_articles = null;
        target.mTVSelectAccount = null;

        // Each anonymous listener captures the activity, so removing it stops the views from
        // keeping the activity reachable.
        btnRejectView.setOnClickListener(null);
        btnRejectView = null;
        btnPreviewView.setOnClickListener(null);
        btnPreviewView = null;
        tvBodyView.setOnClickListener(null);
        tvBodyView = null;
        tvContentView.setOnClickListener(null);
        tvContentView = null;
        selectAccountView.setOnClickListener(null);
        selectAccountView = null;
        timedSendView.setOnClickListener(null);
        timedSendView = null;
    }
}
