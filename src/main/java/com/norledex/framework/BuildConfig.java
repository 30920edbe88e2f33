package com.norledex.framework;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.norledex.framework";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cibc";
  public static final boolean DEBUG_MENU = false;
  public static final boolean IS_PRODUCTION = true;
}
