/*
 * Builds the AccountDetailsGicService from an HTTP client provider, an API profile and four
 * interceptors by forwarding them to AccountsModule.INSTANCE, and rejects a null result. Compared
 * with AccountModule_ProvideAccountServiceServiceFactory it takes one more input, an
 * EBankingInterceptor, and delegates to AccountsModule rather than AccountModule. get() resolves
 * the six providers and calls the static provideAccountDetailsGicService; the empty scope metadata
 * leaves the binding unscoped.
 */
package com.norledex.accounts.di;

import com.norledex.accounts.gic.data.service.AccountDetailsGicService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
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
public final class AccountsModule_ProvideAccountDetailsGicServiceFactory implements Factory<AccountDetailsGicService> {
  /**
   * Each provider stays unresolved until get(), so building this factory creates none of the six
   * dependencies.
   */
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  /**
   * Only this service, not AccountsService, receives an EBankingInterceptor; it sits between the
   * authentication and session-redirect interceptors in every argument list here.
   */
  public final Provider<EBankingInterceptor> ebankingInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public AccountsModule_ProvideAccountDetailsGicServiceFactory(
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
  public AccountDetailsGicService get() {
    // Resolves all six providers on every call, in the order client, API profile, authentication,
    // eBanking, session redirect, OTVC; a throw from any of them stops the call before the module
    // runs.
    return provideAccountDetailsGicService(clientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), ebankingInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  public static AccountsModule_ProvideAccountDetailsGicServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    // Same as the constructor with the same six providers.
    return new AccountsModule_ProvideAccountDetailsGicServiceFactory(clientProvider, apiProfileProvider, authenticationInterceptorProvider, ebankingInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  /**
   * Takes already resolved values, so it can be called without any Provider.
   */
  public static AccountDetailsGicService provideAccountDetailsGicService(
      EBankingHttpClientProvider clientProvider, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      EBankingInterceptor ebankingInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AccountsModule.INSTANCE.provideAccountDetailsGicService(clientProvider, apiProfile, authenticationInterceptor, ebankingInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
