/*
 * Binds BigImageFragment's photoView field to R.id.photo_view inside the given view, failing if
 * that view is missing or is not a LargeImageView. unbind clears the field and throws if it is
 * called a second time.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.largeimage.LargeImageView;

public class BigImageFragment_ViewBinding implements Unbinder {
    private BigImageFragment target;

    @UiThread
    public BigImageFragment_ViewBinding(BigImageFragment target, View source) {
        this.target = target;

        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", LargeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field drops the fragment's reference to the view once unbinding is done.
        target.photoView = null;
    }
}
