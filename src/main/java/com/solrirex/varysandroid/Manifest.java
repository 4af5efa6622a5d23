/*
 * Exposes the app's JPush message permission name as a compile-time constant.
 */
package com.solrirex.varysandroid;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.solrirex.varysandroid.permission.JPUSH_MESSAGE";
  }
}
