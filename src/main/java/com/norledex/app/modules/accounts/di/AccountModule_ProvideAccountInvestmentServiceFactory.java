/*
 * Produces AccountInvestmentService through the provider method on AccountModule.INSTANCE, given
 * an HTTP client provider, an API profile and two interceptors. The factory's only state is four
 * providers, stored once and never replaced. get() resolves all four and passes them to the static
 * provide method. That method null-checks the module's result. No scope is recorded, so each get()
 * calls the module again.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.network.AccountInvestmentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountModule_ProvideAccountInvestmentServiceFactory implements Factory<AccountInvestmentService> {
  /**
   * Like the three provider fields after it, this field is read only inside get(). Nothing is
   * resolved at construction time.
   */
  public final Provider<EBankingHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public AccountModule_ProvideAccountInvestmentServiceFactory(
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
  public AccountInvestmentService get() {
    // The providers are resolved in the order httpClient, apiProfile, authenticationInterceptor,
    // sessionRedirectInterceptor. An exception from one skips the rest and the module call.
    return provideAccountInvestmentService(httpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  public static AccountModule_ProvideAccountInvestmentServiceFactory create(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    // Parameter order must match the constructor exactly. The values are stored as given, with no
    // null checks on the providers themselves.
    return new AccountModule_ProvideAccountInvestmentServiceFactory(httpClientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  public static AccountInvestmentService provideAccountInvestmentService(
      EBankingHttpClientProvider httpClient, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    // The module builds the service from the client, profile and interceptors. A null result
    // triggers a NullPointerException from checkNotNullFromProvides, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountInvestmentService(httpClient, apiProfile, authenticationInterceptor, sessionRedirectInterceptor));
  }
}
