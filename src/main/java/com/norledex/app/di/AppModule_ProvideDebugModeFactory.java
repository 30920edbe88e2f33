/*
 * Dagger factory for a Named Boolean debug flag read from the AppModule singleton.
 */
package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.DebugModeHolder;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideDebugModeFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideDebugMode();
  }

  public static AppModule_ProvideDebugModeFactory create() {
    return DebugModeHolder.INSTANCE;
  }

  /**
   * Returns a primitive boolean, so no null check is needed; get boxes it into a Boolean.
   */
  public static boolean provideDebugMode() {
    return AppModule.INSTANCE.provideDebugMode();
  }
}
