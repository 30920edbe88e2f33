package com.norledex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norledex.android.mobi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cibc";
  public static final int VERSION_CODE = 15169;
  public static final String VERSION_NAME = "8.72.2";
  public static final boolean DEBUG_MENU = false;
  public static final boolean IS_PRODUCTION = true;
}
