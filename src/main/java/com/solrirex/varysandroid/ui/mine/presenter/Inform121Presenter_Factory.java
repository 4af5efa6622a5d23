/*
 * Supplies Inform121Presenter objects through the dagger Factory interface. One shared factory
 * instance comes from create(), while get(), provideInstance() and newInform121Presenter() each
 * build a new presenter with no arguments.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class Inform121Presenter_Factory implements Factory<Inform121Presenter> {
  private static final Inform121Presenter_Factory INSTANCE = new Inform121Presenter_Factory();

  @Override
  public Inform121Presenter get() {
    return provideInstance();
  }

  public static Inform121Presenter provideInstance() {
    return new Inform121Presenter();
  }

  public static Inform121Presenter_Factory create() {
    return INSTANCE;
  }

  public static Inform121Presenter newInform121Presenter() {
    return new Inform121Presenter();
  }
}
