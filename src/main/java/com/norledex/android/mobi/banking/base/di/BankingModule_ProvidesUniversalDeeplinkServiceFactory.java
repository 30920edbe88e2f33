/*
 * Produces the UniversalDeeplinkService binding, the first input of the universal deeplink
 * repository binding, by resolving the HTTP client provider and API profile and delegating to
 * BankingModule.INSTANCE.providesUniversalDeeplinkService. No scope is recorded, so each get()
 * asks the module for a service.
 */
package com.norledex.android.mobi.banking.base.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkService;
import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankingModule_ProvidesUniversalDeeplinkServiceFactory implements Factory<UniversalDeeplinkService> {
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public BankingModule_ProvidesUniversalDeeplinkServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public UniversalDeeplinkService get() {
    // Client is resolved before profile, matching the module method's parameters.
    return providesUniversalDeeplinkService(clientProvider.get(), apiProfileProvider.get());
  }

  public static BankingModule_ProvidesUniversalDeeplinkServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    return new BankingModule_ProvidesUniversalDeeplinkServiceFactory(clientProvider, apiProfileProvider);
  }

  public static UniversalDeeplinkService providesUniversalDeeplinkService(
      EBankingHttpClientProvider client, ApiProfile apiProfile) {
    // A null service from the module becomes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.providesUniversalDeeplinkService(client, apiProfile));
  }
}
