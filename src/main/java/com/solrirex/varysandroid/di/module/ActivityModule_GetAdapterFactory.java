/*
 * Factory that hands out MaterialSelectAdapter instances through ActivityModule.getAdapter. get()
 * goes through the static proxy, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException with the given message. Because the module method constructs a new adapter,
 * each get() yields a fresh one.
 */
package com.solrirex.varysandroid.di.module;

import com.solrirex.varysandroid.ui.issue.adapter.MaterialSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetAdapterFactory implements Factory<MaterialSelectAdapter> {
  private final ActivityModule module;

  public ActivityModule_GetAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MaterialSelectAdapter get() {
    return proxyGetAdapter(module);
  }

  public static ActivityModule_GetAdapterFactory create(ActivityModule module) {
    return new ActivityModule_GetAdapterFactory(module);
  }

  public static MaterialSelectAdapter proxyGetAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
