/*
 * Produces the RemoteContentService binding by resolving the HTTP client provider and the API
 * profile and passing them to BankingModule.INSTANCE.provideRemoteContentService. The factory is
 * unscoped and keeps only the two provider references. Each get() therefore resolves both inputs
 * again and asks the module for a service.
 */
package com.norledex.android.mobi.banking.base.di;

import com.norledex.android.mobi.banking.base.data.service.RemoteContentService;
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
public final class BankingModule_ProvideRemoteContentServiceFactory implements Factory<RemoteContentService> {
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public BankingModule_ProvideRemoteContentServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public RemoteContentService get() {
    // Resolves the client first, then the profile, in the module method's argument order.
    return provideRemoteContentService(clientProvider.get(), apiProfileProvider.get());
  }

  public static BankingModule_ProvideRemoteContentServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider) {
    return new BankingModule_ProvideRemoteContentServiceFactory(clientProvider, apiProfileProvider);
  }

  public static RemoteContentService provideRemoteContentService(
      EBankingHttpClientProvider client, ApiProfile apiProfile) {
    // A null from the module surfaces as a NullPointerException rather than a null service.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideRemoteContentService(client, apiProfile));
  }
}
