package com.norledex.otvc;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  
  public static final String FLAVOR = "cibc";
  
  public static final String LIBRARY_PACKAGE_NAME = "com.norledex.otvc";
  
  public static final boolean DEBUG = false;
  
  public static final boolean DEBUG_MENU = false;
  
  public static final boolean IS_PRODUCTION = true;
}
