/*
 * Supplies SynthesisTeletextPresenter instances as a Dagger Factory: create hands out one shared
 * factory object, while get, provideInstance and newSynthesisTeletextPresenter each build a new
 * presenter with no arguments.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

/**
 * 功能: 合成图文
 */
public final class SynthesisTeletextPresenter_Factory implements Factory<SynthesisTeletextPresenter> {

  private static final SynthesisTeletextPresenter_Factory INSTANCE = new SynthesisTeletextPresenter_Factory();

  @Override
  public SynthesisTeletextPresenter get() {
    return provideInstance();
  }

  public static SynthesisTeletextPresenter provideInstance() {
    return new SynthesisTeletextPresenter();
  }

  public static SynthesisTeletextPresenter_Factory create() {
    return INSTANCE;
  }

  public static SynthesisTeletextPresenter newSynthesisTeletextPresenter() {
    return new SynthesisTeletextPresenter();
  }
}
