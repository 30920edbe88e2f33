/*
 * Dagger factory for a Named Integer retry limit, read from the AppModule singleton on every get.
 */
package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.OtvcRetryLimitHolder;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideOtvcRetryLimitFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideOtvcRetryLimit();
  }

  public static AppModule_ProvideOtvcRetryLimitFactory create() {
    return OtvcRetryLimitHolder.INSTANCE;
  }

  /**
   * The primitive int return means no null check is needed; get autoboxes the value to Integer.
   */
  public static int provideOtvcRetryLimit() {
    return AppModule.INSTANCE.provideOtvcRetryLimit();
  }
}
