/*
 * Dagger factory for a Named String user agent taken from the AppModule singleton on each get.
 */
package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.UserAgentHolder;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideUserAgentFactory implements Factory<String> {
  @Override
  public String get() {
    return provideUserAgent();
  }

  public static AppModule_ProvideUserAgentFactory create() {
    return UserAgentHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException rather than letting a null user agent be injected.
   */
  public static String provideUserAgent() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserAgent());
  }
}
