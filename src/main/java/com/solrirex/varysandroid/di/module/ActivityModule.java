/*
 * Supplies the bound Activity twice, as an Activity and as a Context qualified with
 * ContextLife("Activity"), plus a new MaterialSelectAdapter. All three providers are marked
 * PerActivity, so a component of that scope keeps one instance of each.
 */
package com.solrirex.varysandroid.di.module;

import android.app.Activity;
import android.content.Context;

import com.solrirex.varysandroid.di.scope.ContextLife;
import com.solrirex.varysandroid.di.scope.PerActivity;
import com.solrirex.varysandroid.ui.issue.adapter.MaterialSelectAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public MaterialSelectAdapter getAdapter() {
        return new MaterialSelectAdapter();
    }
}
