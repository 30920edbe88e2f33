/*
 * Creates EBankingInterceptor objects for Dagger from service configuration and one String. create
 * stores both providers, and each get resolves them and passes them to newInstance, which calls
 * the constructor.
 */
package com.norledex.android.mobi.banking.service.interceptors;

import com.norledex.ebanking.integration.ServiceConfigIntegration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EBankingInterceptor_Factory implements Factory<EBankingInterceptor> {
  public final Provider<ServiceConfigIntegration> integrationProvider;

  /**
   * Its value reaches the constructor as the parameter newInstance names userAgent. Named
   * qualifier metadata shows at least one binding here is chosen by name.
   */
  public final Provider<String> stringProvider;

  public EBankingInterceptor_Factory(Provider<ServiceConfigIntegration> integrationProvider,
      Provider<String> stringProvider) {
    this.integrationProvider = integrationProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public EBankingInterceptor get() {
    // Both providers are resolved per call, so each get returns a new interceptor.
    return newInstance(integrationProvider.get(), stringProvider.get());
  }

  public static EBankingInterceptor_Factory create(
      Provider<ServiceConfigIntegration> integrationProvider, Provider<String> stringProvider) {
    return new EBankingInterceptor_Factory(integrationProvider, stringProvider);
  }

  public static EBankingInterceptor newInstance(ServiceConfigIntegration integration,
      String userAgent) {
    return new EBankingInterceptor(integration, userAgent);
  }
}
