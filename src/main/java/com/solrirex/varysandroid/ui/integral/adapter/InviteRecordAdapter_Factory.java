package com.solrirex.varysandroid.ui.integral.adapter;

import dagger.internal.Factory;

/**
 * Builds InviteRecordAdapter for injection. One shared factory instance is returned by create, and
 * each get() call makes a new adapter through the public constructor.
 */
public final class InviteRecordAdapter_Factory implements Factory<InviteRecordAdapter> {
  private static final InviteRecordAdapter_Factory INSTANCE = new InviteRecordAdapter_Factory();

  @Override
  public InviteRecordAdapter get() {
    return provideInstance();
  }

  public static InviteRecordAdapter provideInstance() {
    return new InviteRecordAdapter();
  }

  public static InviteRecordAdapter_Factory create() {
    return INSTANCE;
  }

  public static InviteRecordAdapter newInviteRecordAdapter() {
    return new InviteRecordAdapter();
  }
}
