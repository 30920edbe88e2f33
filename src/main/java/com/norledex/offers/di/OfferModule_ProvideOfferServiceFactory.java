/*
 * Dagger factory that supplies an OfferService by reading one value from each of six injected
 * providers and passing them to OfferModule.INSTANCE.provideOfferService. The instance path runs
 * through get, which resolves the providers on every call. The static create and
 * provideOfferService let callers build the factory or invoke the module method directly with
 * values they already hold. Both paths end in the same null check on the module's result.
 */
package com.norledex.offers.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.offers.data.service.OfferService;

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
public final class OfferModule_ProvideOfferServiceFactory implements Factory<OfferService> {
  // Each provider is stored exactly as given and not read until get runs, so constructing the
  // factory resolves no dependency.
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<EBankingInterceptor> ebankingInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public OfferModule_ProvideOfferServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.ebankingInterceptorProvider = ebankingInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public OfferService get() {
    // Arguments are read in the constructor's order. Nothing is cached by this factory: every call
    // of get reads all six providers again and calls the module method again.
    return provideOfferService(clientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), ebankingInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  // Same as calling the constructor, with the providers in the same order.
  public static OfferModule_ProvideOfferServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new OfferModule_ProvideOfferServiceFactory(clientProvider, apiProfileProvider, authenticationInterceptorProvider, ebankingInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  public static OfferService provideOfferService(EBankingHttpClientProvider client,
      ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor,
      EBankingInterceptor ebankingInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither this method nor get ever hands back null.
    return Preconditions.checkNotNullFromProvides(OfferModule.INSTANCE.provideOfferService(client, apiProfile, authenticationInterceptor, ebankingInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
