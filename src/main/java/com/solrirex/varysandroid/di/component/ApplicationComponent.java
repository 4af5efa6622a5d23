/*
 * Root Dagger component, scoped @PerApp and built from ApplicationModule. It exposes only the
 * application-qualified Context, which is all that dependent components can draw from it.
 */
package com.solrirex.varysandroid.di.component;

import android.content.Context;

import com.solrirex.varysandroid.di.module.ApplicationModule;
import com.solrirex.varysandroid.di.scope.ContextLife;
import com.solrirex.varysandroid.di.scope.PerApp;

import dagger.Component;

/**
 * description：Application注入器
 */
@PerApp
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    @ContextLife("Application")
    Context getApplication();
}
