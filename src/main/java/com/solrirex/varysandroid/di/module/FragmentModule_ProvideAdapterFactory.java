/*
 * Factory around FragmentModule.provideAdapter(): create() wraps a module, get() delegates to the
 * static proxy, and the proxy calls the module and rejects null. The module builds a new
 * ContentManageAdapter per call, so each get() returns a fresh instance.
 */
package com.solrirex.varysandroid.di.module;

import com.solrirex.varysandroid.ui.content.adapter.ContentManageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideAdapterFactory implements Factory<ContentManageAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvideAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ContentManageAdapter get() {
    return proxyProvideAdapter(module);
  }

  public static FragmentModule_ProvideAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAdapterFactory(module);
  }

  public static ContentManageAdapter proxyProvideAdapter(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
