/*
 * Supplies SendByPresenter instances as a Dagger Factory: create returns one shared factory, and
 * get, provideInstance and newSendByPresenter each build a new presenter.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import dagger.internal.Factory;

/**
 * 功能:定时发送
 */
public final class SendByPresenter_Factory implements Factory<SendByPresenter> {

  private static final SendByPresenter_Factory INSTANCE = new SendByPresenter_Factory();

  @Override
  public SendByPresenter get() {
    return provideInstance();
  }

  public static SendByPresenter provideInstance() {
    return new SendByPresenter();
  }

  public static SendByPresenter_Factory create() {
    return INSTANCE;
  }

  public static SendByPresenter newSendByPresenter() {
    return new SendByPresenter();
  }
}
