/*
 * Exposes the fragment's host Activity both as an Activity and as an Activity-qualified Context,
 * and creates new GraphicVideoAdapter and ContentManageAdapter instances. All four providers are
 * under PerFragment.
 */
package com.solrirex.varysandroid.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.solrirex.varysandroid.di.scope.ContextLife;
import com.solrirex.varysandroid.di.scope.PerFragment;
import com.solrirex.varysandroid.ui.content.adapter.ContentManageAdapter;
import com.solrirex.varysandroid.ui.content.adapter.GraphicVideoAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerFragment
    @ContextLife("Activity")
    public Context provideActivityContext() {
        // getActivity() is read when the provider runs, not when the module is constructed. If the
        // fragment is detached at that moment, it returns null and the generated factory's
        // checkNotNull throws.
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public GraphicVideoAdapter graphicVideoAdapter() {
        return new GraphicVideoAdapter();
    }

    @Provides
    @PerFragment
    public ContentManageAdapter provideAdapter() {
        return new ContentManageAdapter();
    }
}
