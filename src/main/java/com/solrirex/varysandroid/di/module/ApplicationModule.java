/*
 * Supplies a Context for the PerApp scope, qualified as ContextLife("Application"), by asking the
 * stored GWApplication for its application context on each call. DaggerApplicationComponent calls
 * it once and keeps the result.
 */
package com.solrirex.varysandroid.di.module;

import android.content.Context;

import com.solrirex.varysandroid.app.GWApplication;
import com.solrirex.varysandroid.di.scope.ContextLife;
import com.solrirex.varysandroid.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final GWApplication mApplication;

    public ApplicationModule(GWApplication application) {
        mApplication = application;
    }

    @Provides
    @PerApp
    @ContextLife("Application")
    public Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }
}
