/*
 * Supplies Inform_121Adapter instances through Dagger's Factory interface. create() returns one
 * shared stateless factory, while get(), provideInstance() and newInform_121Adapter() each build a
 * new adapter with its no-argument constructor.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class Inform_121Adapter_Factory implements Factory<Inform_121Adapter> {
  private static final Inform_121Adapter_Factory INSTANCE = new Inform_121Adapter_Factory();

  @Override
  public Inform_121Adapter get() {
    return provideInstance();
  }

  public static Inform_121Adapter provideInstance() {
    return new Inform_121Adapter();
  }

  public static Inform_121Adapter_Factory create() {
    return INSTANCE;
  }

  public static Inform_121Adapter newInform_121Adapter() {
    return new Inform_121Adapter();
  }
}
