/*
 * Factory for RegisterPresenter: one shared factory instance, but get, provideInstance and
 * newRegisterPresenter each build a new presenter, since the constructor takes no arguments.
 */
package com.solrirex.varysandroid.ui.main.presenter;

import dagger.internal.Factory;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private static final RegisterPresenter_Factory INSTANCE = new RegisterPresenter_Factory();

  @Override
  public RegisterPresenter get() {
    return provideInstance();
  }

  public static RegisterPresenter provideInstance() {
    return new RegisterPresenter();
  }

  public static RegisterPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegisterPresenter newRegisterPresenter() {
    return new RegisterPresenter();
  }
}
