/*
 * Dagger factory for a Named String language setting, obtained from the AppModule singleton each
 * time get is called.
 */
package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.LanguageLocalHolder;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideLanguageLocalFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLanguageLocal();
  }

  public static AppModule_ProvideLanguageLocalFactory create() {
    return LanguageLocalHolder.INSTANCE;
  }

  /**
   * Injected code never receives a null language string, because a null from the module throws
   * here instead.
   */
  public static String provideLanguageLocal() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageLocal());
  }
}
