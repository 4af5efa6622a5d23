/*
 * Builds the application-level component. The Builder collects an ApplicationModule, build()
 * checks that it was given, and the constructor reads the application Context from the module and
 * stores it. Every getApplication() call then returns that stored instance.
 */
package com.solrirex.varysandroid.di.component;

import android.content.Context;

import com.solrirex.varysandroid.di.module.ApplicationModule;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final Context applicationContext;

  private DaggerApplicationComponent(Builder builder) {
    // PerApp：只取一次
    this.applicationContext = Preconditions.checkNotNull(
        builder.applicationModule.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getApplication() {
    return applicationContext;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Calling build() without applicationModule(...) fails here with IllegalStateException.
      // Passing null to applicationModule already throws in checkNotNull.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
