/*
 * Produces AutopayEligibilityService through AccountModule.INSTANCE from an HTTP client provider,
 * an API profile, an authentication interceptor and a session-redirect interceptor. The
 * constructor and create() only keep the four providers. get() resolves them and forwards the
 * values to the static provide method. That method rejects a null result. The binding is unscoped,
 * so this class caches nothing between calls.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.app.modules.accounts.data.service.AutopayEligibilityService;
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
public final class AccountModule_ProvideAutopayEligibilityServiceFactory implements Factory<AutopayEligibilityService> {
  /**
   * Each provider field is assigned once and read on every get() call.
   */
  public final Provider<EBankingHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public AccountModule_ProvideAutopayEligibilityServiceFactory(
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
  public AutopayEligibilityService get() {
    // Evaluation runs left to right across the four providers, and the module is called only after
    // all four succeed.
    return provideAutopayEligibilityService(httpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  public static AccountModule_ProvideAutopayEligibilityServiceFactory create(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    // Static creation path taking the same four providers in constructor order.
    return new AccountModule_ProvideAutopayEligibilityServiceFactory(httpClientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  public static AutopayEligibilityService provideAutopayEligibilityService(
      EBankingHttpClientProvider httpClient, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    // Service assembly happens inside the module method. checkNotNullFromProvides turns a null
    // return into a NullPointerException, so a null service is never injected.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAutopayEligibilityService(httpClient, apiProfile, authenticationInterceptor, sessionRedirectInterceptor));
  }
}
