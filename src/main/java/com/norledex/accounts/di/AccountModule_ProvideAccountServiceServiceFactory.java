/*
 * Builds an AccountsService from five dependencies: an HTTP client provider, an API profile and
 * three request interceptors. get() resolves each Provider, then hands the values to the static
 * provideAccountServiceService, which forwards them to AccountModule.INSTANCE and throws a
 * NullPointerException if the module returns null. The empty ScopeMetadata leaves the binding
 * unscoped, so every get() yields whatever the module builds on that call.
 */
package com.norledex.accounts.di;

import com.norledex.accounts.data.service.AccountsService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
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
public final class AccountModule_ProvideAccountServiceServiceFactory implements Factory<AccountsService> {
  /**
   * Providers are kept unresolved, so constructing this factory creates none of the five
   * dependencies.
   */
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public AccountModule_ProvideAccountServiceServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public AccountsService get() {
    // Every provider is resolved on each call, client first and OTVC interceptor last; if one
    // throws, the later ones are never resolved and no service is built.
    return provideAccountServiceService(clientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  public static AccountModule_ProvideAccountServiceServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    // Same result as calling the constructor with the same five providers.
    return new AccountModule_ProvideAccountServiceServiceFactory(clientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  public static AccountsService provideAccountServiceService(
      EBankingHttpClientProvider clientProvider, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
    // rather than later where the service is used.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountServiceService(clientProvider, apiProfile, authenticationInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
