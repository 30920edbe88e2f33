/*
 * Builds TransferFundsService for the dependency graph from an HTTP client provider, an API
 * profile and four interceptors. The instance factory holds one Provider for each dependency and
 * resolves all of them on every get call. It then hands the values to the static
 * provideTransferFundsService, which delegates to the module singleton and rejects a null result.
 * The static method can also be called directly by code that already holds resolved dependencies.
 */
package com.norledex.transferfunds.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.transferfunds.data.service.TransferFundsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} generated from TransferFundsModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferFundsModule_ProvideTransferFundsServiceFactory implements Factory<TransferFundsService> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  public final Provider<EBankingHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authInterceptorProvider;

  public final Provider<EBankingInterceptor> ebankingInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  /**
   * Parameter order matches the module method's argument order, and both create and get pass
   * values along in that same order.
   */
  public TransferFundsModule_ProvideTransferFundsServiceFactory(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.ebankingInterceptorProvider = ebankingInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public TransferFundsService get() {
    // Resolves the six providers left to right in a single call and caches nothing here, so each
    // get returns whatever the module builds from that fresh set of dependencies.
    return provideTransferFundsService(httpClientProvider.get(), apiProfileProvider.get(), authInterceptorProvider.get(), ebankingInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  public static TransferFundsModule_ProvideTransferFundsServiceFactory create(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new TransferFundsModule_ProvideTransferFundsServiceFactory(httpClientProvider, apiProfileProvider, authInterceptorProvider, ebankingInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  public static TransferFundsService provideTransferFundsService(
      EBankingHttpClientProvider httpClientProvider, ApiProfile apiProfile,
      AuthenticationInterceptor authInterceptor, EBankingInterceptor ebankingInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this path never receive a null service.
    return Preconditions.checkNotNullFromProvides(TransferFundsModule.INSTANCE.provideTransferFundsService(httpClientProvider, apiProfile, authInterceptor, ebankingInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
