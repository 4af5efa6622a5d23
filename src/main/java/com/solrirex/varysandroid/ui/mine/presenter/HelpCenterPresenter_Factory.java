/*
 * Dagger Factory for HelpCenterPresenter. get and both static builders each create a new
 * presenter, and create returns the single shared factory.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class HelpCenterPresenter_Factory implements Factory<HelpCenterPresenter> {
  private static final HelpCenterPresenter_Factory INSTANCE = new HelpCenterPresenter_Factory();

  @Override
  public HelpCenterPresenter get() {
    return provideInstance();
  }

  public static HelpCenterPresenter provideInstance() {
    return new HelpCenterPresenter();
  }

  public static HelpCenterPresenter_Factory create() {
    return INSTANCE;
  }

  public static HelpCenterPresenter newHelpCenterPresenter() {
    return new HelpCenterPresenter();
  }
}
