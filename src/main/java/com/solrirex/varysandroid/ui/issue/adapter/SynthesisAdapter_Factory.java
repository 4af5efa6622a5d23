package com.solrirex.varysandroid.ui.issue.adapter;

import dagger.internal.Factory;

/**
 * Supplies SynthesisAdapter instances to dependency injection. The shared INSTANCE factory builds
 * a new adapter on every get call, so no adapter is cached between requests.
 */
public final class SynthesisAdapter_Factory implements Factory<SynthesisAdapter> {
  private static final SynthesisAdapter_Factory INSTANCE = new SynthesisAdapter_Factory();

  @Override
  public SynthesisAdapter get() {
    return provideInstance();
  }

  public static SynthesisAdapter provideInstance() {
    return new SynthesisAdapter();
  }

  public static SynthesisAdapter_Factory create() {
    return INSTANCE;
  }

  public static SynthesisAdapter newSynthesisAdapter() {
    return new SynthesisAdapter();
  }
}
