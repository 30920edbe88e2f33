/*
 * Supplies FaqService by passing an HTTP client provider and an ApiProfile to
 * FaqModule.INSTANCE.provideFaqService. get resolves both providers on each call and routes
 * through the static provideFaqService, which can also be called directly with ready-made
 * arguments. No result is cached, so each get asks the module again.
 */
package com.norledex.faq.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.faq.data.service.FaqService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqModule_ProvideFaqServiceFactory implements Factory<FaqService> {
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> profileProvider;

  public FaqModule_ProvideFaqServiceFactory(Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> profileProvider) {
    this.clientProvider = clientProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public FaqService get() {
    // The client is resolved before the profile, and both are fetched anew on every call.
    return provideFaqService(clientProvider.get(), profileProvider.get());
  }

  public static FaqModule_ProvideFaqServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> profileProvider) {
    return new FaqModule_ProvideFaqServiceFactory(clientProvider, profileProvider);
  }

  public static FaqService provideFaqService(EBankingHttpClientProvider client, ApiProfile profile) {
    // A null service from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(FaqModule.INSTANCE.provideFaqService(client, profile));
  }
}
