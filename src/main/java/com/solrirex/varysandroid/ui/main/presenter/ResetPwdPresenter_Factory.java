/*
 * Factory for ResetPwdPresenter: the factory object is shared, while get, provideInstance and
 * newResetPwdPresenter each return a new presenter built with no arguments.
 */
package com.solrirex.varysandroid.ui.main.presenter;

import dagger.internal.Factory;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private static final ResetPwdPresenter_Factory INSTANCE = new ResetPwdPresenter_Factory();

  @Override
  public ResetPwdPresenter get() {
    return provideInstance();
  }

  public static ResetPwdPresenter provideInstance() {
    return new ResetPwdPresenter();
  }

  public static ResetPwdPresenter_Factory create() {
    return INSTANCE;
  }

  public static ResetPwdPresenter newResetPwdPresenter() {
    return new ResetPwdPresenter();
  }
}
