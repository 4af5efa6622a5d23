/*
 * Supplies PhotoAlbumAdapter instances through Dagger's Factory interface. create() returns one
 * shared stateless factory, and get(), provideInstance() and newPhotoAlbumAdapter() each construct
 * a new adapter.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import dagger.internal.Factory;

public final class PhotoAlbumAdapter_Factory implements Factory<PhotoAlbumAdapter> {
  private static final PhotoAlbumAdapter_Factory INSTANCE = new PhotoAlbumAdapter_Factory();

  @Override
  public PhotoAlbumAdapter get() {
    return provideInstance();
  }

  public static PhotoAlbumAdapter provideInstance() {
    return new PhotoAlbumAdapter();
  }

  public static PhotoAlbumAdapter_Factory create() {
    return INSTANCE;
  }

  public static PhotoAlbumAdapter newPhotoAlbumAdapter() {
    return new PhotoAlbumAdapter();
  }
}
