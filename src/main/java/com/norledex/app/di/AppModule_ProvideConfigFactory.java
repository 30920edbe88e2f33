/*
 * Dagger factory that hands out the ServiceConfigIntegration obtained from the AppModule singleton
 * and refuses a null value.
 */
package com.norledex.app.di;

import com.norledex.ebanking.integration.ServiceConfigIntegration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.ConfigHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideConfigFactory implements Factory<ServiceConfigIntegration> {
  @Override
  public ServiceConfigIntegration get() {
    return provideConfig();
  }

  /**
   * Returns the factory kept in ConfigHolder.INSTANCE rather than constructing one.
   */
  public static AppModule_ProvideConfigFactory create() {
    return ConfigHolder.INSTANCE;
  }

  /**
   * Usable without a factory instance; a null from the module raises NullPointerException.
   */
  public static ServiceConfigIntegration provideConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfig());
  }
}
