package com.norledex.rallaren;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.norledex.rallaren";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_PRODUCTION = true;
  public static final String FLAVOR = "cibc";
  public static final boolean DEBUG_MENU = DEBUG | !IS_PRODUCTION;
}
