/*
 * Supplies the OtvcService binding by passing four dependencies to
 * OtvcModule.INSTANCE.provideOtvcService: an HTTP client provider, an ApiProfile, and
 * authentication and session-redirect interceptors. The constructor stores one provider per
 * dependency. get() resolves all four in a fixed order on every call and forwards them to the
 * static provideOtvcService, which callers holding the dependencies can also use directly. No
 * instance is cached here, so each get() asks the module for a service again.
 */
package com.norledex.otvc.verification.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.otvc.verification.data.service.OtvcService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtvcModule_ProvideOtvcServiceFactory implements Factory<OtvcService> {
  /**
   * The name repeats "Provider" because it supplies an EBankingHttpClientProvider. It is resolved
   * only when get() runs, not at construction.
   */
  public final Provider<EBankingHttpClientProvider> clientProviderProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public OtvcModule_ProvideOtvcServiceFactory(
      Provider<EBankingHttpClientProvider> clientProviderProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    this.clientProviderProvider = clientProviderProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
  }

  @Override
  public OtvcService get() {
    return provideOtvcService(clientProviderProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  public static OtvcModule_ProvideOtvcServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProviderProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    return new OtvcModule_ProvideOtvcServiceFactory(clientProviderProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  public static OtvcService provideOtvcService(EBankingHttpClientProvider clientProvider,
      ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    // A null return from the module throws here, so consumers of OtvcService never receive null.
    return Preconditions.checkNotNullFromProvides(OtvcModule.INSTANCE.provideOtvcService(clientProvider, apiProfile, authenticationInterceptor, sessionRedirectInterceptor));
  }
}
