package com.app.spire;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.spire";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Xiaomi";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
