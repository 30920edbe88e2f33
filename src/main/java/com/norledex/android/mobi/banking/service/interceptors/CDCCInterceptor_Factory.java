/*
 * Creates CDCCInterceptor objects for Dagger from five dependencies: service configuration,
 * session info, an API profile and two strings. create stores the providers, and each get resolves
 * them in constructor order and passes them to newInstance. The two String providers share a type,
 * so only their position and the Named qualifier binding tell them apart.
 */
package com.norledex.android.mobi.banking.service.interceptors;

import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.integration.ServiceConfigIntegration;
import com.norledex.ebanking.integration.SessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CDCCInterceptor_Factory implements Factory<CDCCInterceptor> {
  public final Provider<ServiceConfigIntegration> integrationProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  /**
   * Feeds the parameter newInstance names userAgent, because get passes it fourth.
   */
  public final Provider<String> stringProvider;

  /**
   * Feeds the parameter newInstance names deviceFingerPrint, because get passes it fifth. Swapping
   * it with stringProvider would still compile but would mix the two values up.
   */
  public final Provider<String> stringProvider2;

  public CDCCInterceptor_Factory(Provider<ServiceConfigIntegration> integrationProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2) {
    this.integrationProvider = integrationProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
  }

  @Override
  public CDCCInterceptor get() {
    return newInstance(integrationProvider.get(), sessionInfoProvider.get(), apiProfileProvider.get(), stringProvider.get(), stringProvider2.get());
  }

  public static CDCCInterceptor_Factory create(
      Provider<ServiceConfigIntegration> integrationProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2) {
    return new CDCCInterceptor_Factory(integrationProvider, sessionInfoProvider, apiProfileProvider, stringProvider, stringProvider2);
  }

  /**
   * Can be called with already resolved values, bypassing the stored providers.
   */
  public static CDCCInterceptor newInstance(ServiceConfigIntegration integration,
      SessionInfo sessionInfo, ApiProfile apiProfile, String userAgent, String deviceFingerPrint) {
    return new CDCCInterceptor(integration, sessionInfo, apiProfile, userAgent, deviceFingerPrint);
  }
}
