/*
 * Supplies CDCCService instances to the Dagger graph. It resolves a CDCCHttpClientProvider and an
 * ApiProfile from their providers and hands both to CDCCModule.provideCDCCService. The instance
 * get() path and the static provideCDCCService share one code path, so a component may call
 * either. Nothing here caches, so each get() calls the module method again.
 */
package com.norledex.data.cdcc;

import com.norledex.android.mobi.banking.service.clients.CDCCHttpClientProvider;
import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CDCCModule_ProvideCDCCServiceFactory implements Factory<CDCCService> {
  public final CDCCModule module;

  public final Provider<CDCCHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public CDCCModule_ProvideCDCCServiceFactory(CDCCModule module,
      Provider<CDCCHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public CDCCService get() {
    // Arguments are evaluated left to right, so the HTTP client provider is requested before the
    // API profile; if it throws, the profile is never requested and no service is built.
    return provideCDCCService(module, httpClientProvider.get(), apiProfileProvider.get());
  }

  public static CDCCModule_ProvideCDCCServiceFactory create(CDCCModule module,
      Provider<CDCCHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    return new CDCCModule_ProvideCDCCServiceFactory(module, httpClientProvider, apiProfileProvider);
  }

  public static CDCCService provideCDCCService(CDCCModule instance,
      CDCCHttpClientProvider httpClientProvider, ApiProfile apiProfile) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCDCCService(httpClientProvider, apiProfile));
  }
}
