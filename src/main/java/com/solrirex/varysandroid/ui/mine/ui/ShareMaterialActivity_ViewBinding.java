/*
 * Binds the five views of ShareMaterialActivity's layout onto its fields and clears them again in
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails at bind time
 * rather than later.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.CommonTabLayout;

public class ShareMaterialActivity_ViewBinding implements Unbinder {
    private ShareMaterialActivity target;

    @UiThread
    public ShareMaterialActivity_ViewBinding(ShareMaterialActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareMaterialActivity_ViewBinding(ShareMaterialActivity target, View source) {
        // Kept so unbind can reach the activity; null here means the bindings were already
        // cleared.
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabPatient, "field 'tabPatientSub'", CommonTabLayout.class);
        target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareMaterialActivity target = this.target;
        // unbind works once; a second call throws instead of quietly clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once they are unbound.
        target.mToolbar = null;
        target.mRegiste = null;
        target.mTitleTv = null;
        target.tabPatientSub = null;
        target.vpPatientSubPage = null;
    }
}
