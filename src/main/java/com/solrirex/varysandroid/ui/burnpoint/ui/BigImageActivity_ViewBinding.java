/*
 * Wires BigImageActivity's @BindView fields and @OnClick handler to the views of its layout, and
 * undoes that on unbind. The one-argument constructor binds against the window's decor view. The
 * two-argument one looks up the pager, both buttons and the counter text, and fails if a required
 * view is missing or of the wrong type. The back and delete buttons each get a listener that
 * forwards to onViewClick. Their views are kept in fields so that unbind can detach those
 * listeners.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.PhotoViewPager;

public class BigImageActivity_ViewBinding implements Unbinder {
    private BigImageActivity target;

    /**
     * Kept only so that unbind can clear the listeners on the back and delete buttons.
     */
    private View view2131296883;
    private View view2131296895;

    @UiThread
    public BigImageActivity_ViewBinding(BigImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigImageActivity_ViewBinding(final BigImageActivity target, View source) {
        this.target = target;

        View view;
        target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_image, "field 'photoViewPager'", PhotoViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIVCancel' and method 'onViewClick'");
        target.mIVCancel = Utils.castView(view, R.id.iv_back, "field 'mIVCancel'", ImageView.class);
        view2131296883 = view;
        // DebouncingOnClickListener drops further clicks until a runnable posted after the first
        // click has run, so a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIVDelete' and method 'onViewClick'");
        target.mIVDelete = Utils.castView(view, R.id.iv_delete, "field 'mIVDelete'", ImageView.class);
        view2131296895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTVPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'mTVPicNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigImageActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoViewPager = null;
        target.mIVCancel = null;
        target.mIVDelete = null;
        target.mTVPicNum = null;

        // The listeners are detached so the buttons no longer hold a reference to the activity
        // after unbind.
        view2131296883.setOnClickListener(null);
        view2131296883 = null;
        view2131296895.setOnClickListener(null);
        view2131296895 = null;
    }
}
