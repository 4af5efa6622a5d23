/*
 * Supplies PhotoAlbumPresenter instances for injection: create returns one shared stateless
 * factory, whose get builds a new presenter on every call, as newPhotoAlbumPresenter does
 * statically.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import dagger.internal.Factory;

public final class PhotoAlbumPresenter_Factory implements Factory<PhotoAlbumPresenter> {
  private static final PhotoAlbumPresenter_Factory INSTANCE = new PhotoAlbumPresenter_Factory();

  @Override
  public PhotoAlbumPresenter get() {
    return provideInstance();
  }

  public static PhotoAlbumPresenter provideInstance() {
    return new PhotoAlbumPresenter();
  }

  public static PhotoAlbumPresenter_Factory create() {
    return INSTANCE;
  }

  public static PhotoAlbumPresenter newPhotoAlbumPresenter() {
    return new PhotoAlbumPresenter();
  }
}
