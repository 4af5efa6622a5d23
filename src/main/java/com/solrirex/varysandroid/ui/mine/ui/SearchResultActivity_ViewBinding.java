/*
 * Binds SearchResultActivity's search box, back button, tab strip and pager to its fields, and
 * forwards clicks on the back button to onViewClicked. The one-argument constructor searches the
 * window's decor view. The back view is kept in a field so that unbind can remove its listener
 * after nulling the activity's fields, and a second unbind throws.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.ClearEditText;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    private View ivBackView;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        target.mETSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mETSearch'", ClearEditText.class);
        View view;
        // One lookup serves both the field and the click binding; castView then checks that the
        // view is an ImageView before it is stored.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIVBack' and method 'onViewClicked'");
        target.mIVBack = Utils.castView(view, R.id.iv_back, "field 'mIVBack'", ImageView.class);
        ivBackView = view;
        // Rapid repeat taps are dropped by the debouncing listener, so finish runs once per tap
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.mVPContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVPContainer'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.mETSearch = null;
        target.mIVBack = null;
        target.slidingTabLayout = null;
        target.mVPContainer = null;

        // Detaching the listener stops the back view from calling into the activity after it is
        // unbound.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
