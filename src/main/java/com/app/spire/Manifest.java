/*
 * Holds the custom permission name string declared for push messages.
 */
package com.app.spire;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.app.spire.permission.JPUSH_MESSAGE";
  }
}
