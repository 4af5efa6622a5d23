/*
 * Performs Dagger field injection for GraphicVideoFragment. It holds providers for the presenter
 * and the adapter, and each injectMembers call draws one instance from each. The presenter goes
 * into the base class through BaseFragment_MembersInjector. The adapter is written straight to the
 * fragment's package-visible field, so that field cannot become private.
 */
package com.solrirex.varysandroid.ui.content.ui;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.adapter.GraphicVideoAdapter;
import com.solrirex.varysandroid.ui.content.presenter.ContentManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphicVideoFragment_MembersInjector implements MembersInjector<GraphicVideoFragment> {
  private final Provider<ContentManagePresenter> mPresenterProvider;

  private final Provider<GraphicVideoAdapter> graphicVideoAdapterProvider;

  public GraphicVideoFragment_MembersInjector(Provider<ContentManagePresenter> mPresenterProvider, Provider<GraphicVideoAdapter> graphicVideoAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.graphicVideoAdapterProvider = graphicVideoAdapterProvider;
  }

  public static MembersInjector<GraphicVideoFragment> create(Provider<ContentManagePresenter> mPresenterProvider, Provider<GraphicVideoAdapter> graphicVideoAdapterProvider) {
    return new GraphicVideoFragment_MembersInjector(mPresenterProvider, graphicVideoAdapterProvider);
  }

  @Override
  public void injectMembers(GraphicVideoFragment instance) {
    // The presenter is set first, then the adapter; each get() yields whatever instance the
    // provider's scope hands out.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectGraphicVideoAdapter(instance, graphicVideoAdapterProvider.get());
  }

  public static void injectGraphicVideoAdapter(GraphicVideoFragment instance, GraphicVideoAdapter graphicVideoAdapter) {
    instance.graphicVideoAdapter = graphicVideoAdapter;
  }
}
