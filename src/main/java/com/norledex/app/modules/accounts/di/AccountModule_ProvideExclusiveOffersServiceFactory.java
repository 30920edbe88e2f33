/*
 * Produces ExclusiveOffersService through AccountModule.INSTANCE from an HTTP client provider, an
 * API profile and authentication and session-redirect interceptors. Four providers are stored at
 * construction, and get() resolves each of them in turn. It then forwards the values to the static
 * provide method, which null-checks the module's output. The binding carries no scope, so a fresh
 * module call happens per get().
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.app.modules.accounts.data.service.ExclusiveOffersService;
import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountModule_ProvideExclusiveOffersServiceFactory implements Factory<ExclusiveOffersService> {
  /**
   * Stored like the other three providers and resolved only when get() runs.
   */
  public final Provider<EBankingHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public AccountModule_ProvideExclusiveOffersServiceFactory(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
  }

  @Override
  public ExclusiveOffersService get() {
    // The providers are resolved left to right. An exception from any of them prevents the module
    // from being called.
    return provideExclusiveOffersService(httpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  public static AccountModule_ProvideExclusiveOffersServiceFactory create(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    // Keeps constructor argument order. The providers are stored without null checks.
    return new AccountModule_ProvideExclusiveOffersServiceFactory(httpClientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  public static ExclusiveOffersService provideExclusiveOffersService(
      EBankingHttpClientProvider httpClient, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    // The module builds the service. checkNotNullFromProvides throws a NullPointerException on a
    // null return, so consumers always get an object.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideExclusiveOffersService(httpClient, apiProfile, authenticationInterceptor, sessionRedirectInterceptor));
  }
}
