/*
 * Supplies AuditPresenter instances for Dagger. get, provideInstance and newAuditPresenter each
 * build a new presenter with page state reset to page 1. create returns the shared INSTANCE.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class AuditPresenter_Factory implements Factory<AuditPresenter> {
  private static final AuditPresenter_Factory INSTANCE = new AuditPresenter_Factory();

  @Override
  public AuditPresenter get() {
    return provideInstance();
  }

  public static AuditPresenter provideInstance() {
    return new AuditPresenter();
  }

  public static AuditPresenter_Factory create() {
    return INSTANCE;
  }

  public static AuditPresenter newAuditPresenter() {
    return new AuditPresenter();
  }
}
