/*
 * Factory around FragmentModule.graphicVideoAdapter(). get() goes through the static proxy, which
 * calls the module and rejects null with a NullPointerException. Since the module method
 * constructs a new adapter, every get() yields a distinct instance.
 */
package com.solrirex.varysandroid.di.module;

import com.solrirex.varysandroid.ui.content.adapter.GraphicVideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_GraphicVideoAdapterFactory implements Factory<GraphicVideoAdapter> {
  private final FragmentModule module;

  public FragmentModule_GraphicVideoAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public GraphicVideoAdapter get() {
    return proxyGraphicVideoAdapter(module);
  }

  public static FragmentModule_GraphicVideoAdapterFactory create(FragmentModule module) {
    return new FragmentModule_GraphicVideoAdapterFactory(module);
  }

  public static GraphicVideoAdapter proxyGraphicVideoAdapter(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.graphicVideoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
