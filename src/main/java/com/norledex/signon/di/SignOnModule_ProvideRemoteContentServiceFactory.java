/*
 * Produces the RemoteContentService for sign-on by combining an EBankingHttpClientProvider and an
 * ApiProfile through SignOnModule.provideRemoteContentService. get() resolves both providers, then
 * delegates to the static method, which throws if the module returns null. No instance is kept, so
 * each get() asks the module for a service again.
 */
package com.norledex.signon.di;

import com.norledex.android.mobi.banking.base.data.service.RemoteContentService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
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
public final class SignOnModule_ProvideRemoteContentServiceFactory implements Factory<RemoteContentService> {
  public final SignOnModule module;

  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> profileProvider;

  public SignOnModule_ProvideRemoteContentServiceFactory(SignOnModule module,
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> profileProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public RemoteContentService get() {
    // Java evaluates arguments left to right, so the client provider is resolved before the
    // profile provider; that order only matters if either provider has side effects.
    return provideRemoteContentService(module, clientProvider.get(), profileProvider.get());
  }

  public static SignOnModule_ProvideRemoteContentServiceFactory create(SignOnModule module,
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> profileProvider) {
    return new SignOnModule_ProvideRemoteContentServiceFactory(module, clientProvider, profileProvider);
  }

  public static RemoteContentService provideRemoteContentService(SignOnModule instance,
      EBankingHttpClientProvider client, ApiProfile profile) {
    // Dependencies arrive already resolved, so a caller that already holds a client and profile
    // can build the service without going through the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteContentService(client, profile));
  }
}
