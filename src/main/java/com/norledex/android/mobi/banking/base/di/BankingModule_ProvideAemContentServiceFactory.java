/*
 * Produces the AemContentService binding by resolving the HTTP client provider and the API
 * profile, then passing both to the matching BankingModule method. No scope is recorded, and the
 * factory keeps nothing between calls, so each get() asks the module again with freshly resolved
 * inputs.
 */
package com.norledex.android.mobi.banking.base.di;

import com.norledex.android.mobi.banking.base.data.service.AemContentService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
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
public final class BankingModule_ProvideAemContentServiceFactory implements Factory<AemContentService> {
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public BankingModule_ProvideAemContentServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public AemContentService get() {
    // The client is resolved before the profile, in the module method's parameter order.
    return provideAemContentService(clientProvider.get(), apiProfileProvider.get());
  }

  public static BankingModule_ProvideAemContentServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    return new BankingModule_ProvideAemContentServiceFactory(clientProvider, apiProfileProvider);
  }

  public static AemContentService provideAemContentService(
      EBankingHttpClientProvider client, ApiProfile apiProfile) {
    // A null service from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideAemContentService(client, apiProfile));
  }
}
