package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. get() and both static helpers build a new presenter on every call; only the
 * factory itself is shared.
 */
public final class CertificationPresenter_Factory implements Factory<CertificationPresenter> {
  private static final CertificationPresenter_Factory INSTANCE = new CertificationPresenter_Factory();

  @Override
  public CertificationPresenter get() {
    return provideInstance();
  }

  public static CertificationPresenter provideInstance() {
    return new CertificationPresenter();
  }

  public static CertificationPresenter_Factory create() {
    return INSTANCE;
  }

  public static CertificationPresenter newCertificationPresenter() {
    return new CertificationPresenter();
  }
}
