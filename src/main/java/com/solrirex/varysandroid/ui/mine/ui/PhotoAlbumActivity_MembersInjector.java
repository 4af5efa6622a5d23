/*
 * Dagger members injector for PhotoAlbumActivity. Each injectMembers call takes one value from
 * each provider, writes the presenter through BaseActivity_MembersInjector and writes the adapter
 * into the albumAdapter field.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.adapter.PhotoAlbumAdapter;
import com.solrirex.varysandroid.ui.mine.presenter.PhotoAlbumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoAlbumActivity_MembersInjector implements MembersInjector<PhotoAlbumActivity> {
  private final Provider<PhotoAlbumPresenter> mPresenterProvider;

  private final Provider<PhotoAlbumAdapter> albumAdapterProvider;

  public PhotoAlbumActivity_MembersInjector(
      Provider<PhotoAlbumPresenter> mPresenterProvider,
      Provider<PhotoAlbumAdapter> albumAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.albumAdapterProvider = albumAdapterProvider;
  }

  public static MembersInjector<PhotoAlbumActivity> create(
      Provider<PhotoAlbumPresenter> mPresenterProvider,
      Provider<PhotoAlbumAdapter> albumAdapterProvider) {
    return new PhotoAlbumActivity_MembersInjector(mPresenterProvider, albumAdapterProvider);
  }

  @Override
  public void injectMembers(PhotoAlbumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is set first, then the adapter. Each call asks the providers again, so whether
    // instances are shared depends on the providers.
    injectAlbumAdapter(instance, albumAdapterProvider.get());
  }

  /**
   * Assigning the package-private field works because this class is in the activity's package.
   */
  public static void injectAlbumAdapter(
      PhotoAlbumActivity instance, PhotoAlbumAdapter albumAdapter) {
    instance.albumAdapter = albumAdapter;
  }
}
