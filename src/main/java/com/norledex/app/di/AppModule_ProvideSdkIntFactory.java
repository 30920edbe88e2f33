/*
 * Dagger factory for a Named Integer SDK level supplied by the AppModule singleton.
 */
package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.SdkIntHolder;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideSdkIntFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideSdkInt();
  }

  public static AppModule_ProvideSdkIntFactory create() {
    return SdkIntHolder.INSTANCE;
  }

  /**
   * The module value is a primitive int, so it needs no null check and is boxed by get.
   */
  public static int provideSdkInt() {
    return AppModule.INSTANCE.provideSdkInt();
  }
}
