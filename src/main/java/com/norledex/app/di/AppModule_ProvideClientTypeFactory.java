/*
 * Dagger factory for a String client type qualified with javax.inject.Named, read from the
 * AppModule singleton and checked for null.
 */
package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.ClientTypeHolder;

/**
 * The Named qualifier keeps this String apart from the other String bindings, such as the user
 * agent and the language setting.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideClientTypeFactory implements Factory<String> {
  @Override
  public String get() {
    return provideClientType();
  }

  public static AppModule_ProvideClientTypeFactory create() {
    return ClientTypeHolder.INSTANCE;
  }

  public static String provideClientType() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClientType());
  }
}
