/*
 * Produces AccountCreditCardService through the provider method on AccountModule.INSTANCE. It
 * passes that method an HTTP client provider, an API profile, an authentication interceptor and a
 * session-redirect interceptor. get() resolves the four providers and hands their values to the
 * static provide method. The static method checks the result is non-null before returning it. The
 * empty scope metadata means the binding is unscoped, and this class caches nothing.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.network.AccountCreditCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountModule_ProvideAccountCreditCardServiceFactory implements Factory<AccountCreditCardService> {
  /**
   * All four provider fields are set once in the constructor and read only in get().
   */
  public final Provider<EBankingHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public AccountModule_ProvideAccountCreditCardServiceFactory(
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
  public AccountCreditCardService get() {
    // The providers are resolved left to right on every call. If any of them throws, the module
    // method is not reached.
    return provideAccountCreditCardService(httpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  public static AccountModule_ProvideAccountCreditCardServiceFactory create(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    // Argument order must match the constructor. Several parameters share the Provider wrapper
    // type, but their type arguments differ.
    return new AccountModule_ProvideAccountCreditCardServiceFactory(httpClientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  public static AccountCreditCardService provideAccountCreditCardService(
      EBankingHttpClientProvider httpClient, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    // The actual client setup lives in the module method. If that method returns null,
    // checkNotNullFromProvides throws a NullPointerException here instead of passing null on to
    // the consumer.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountCreditCardService(httpClient, apiProfile, authenticationInterceptor, sessionRedirectInterceptor));
  }
}
