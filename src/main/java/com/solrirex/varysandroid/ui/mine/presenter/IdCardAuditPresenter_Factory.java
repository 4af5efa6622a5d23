/*
 * Dagger Factory for IdCardAuditPresenter. get and both static builders each return a new
 * presenter, while create returns one shared factory instance.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class IdCardAuditPresenter_Factory implements Factory<IdCardAuditPresenter> {
  private static final IdCardAuditPresenter_Factory INSTANCE = new IdCardAuditPresenter_Factory();

  @Override
  public IdCardAuditPresenter get() {
    return provideInstance();
  }

  public static IdCardAuditPresenter provideInstance() {
    return new IdCardAuditPresenter();
  }

  public static IdCardAuditPresenter_Factory create() {
    return INSTANCE;
  }

  public static IdCardAuditPresenter newIdCardAuditPresenter() {
    return new IdCardAuditPresenter();
  }
}
