/*
 * A factory that supplies IgniteService by forwarding to IgniteModule's provider method. It holds
 * five providers: the HTTP client provider, the API profile, and the authentication, session
 * redirect and OtvcInterceptor interceptors. get resolves each of them in that order on every call
 * and passes them to the static provideIgniteService. create wraps the five providers, and the
 * static method can be called directly with ready values.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.di;

import com.norledex.android.mobi.banking.modules.web.ignite.data.service.IgniteService;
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
public final class IgniteModule_ProvideIgniteServiceFactory implements Factory<IgniteService> {
  /**
   * The constructor stores the providers without resolving them, so no client, profile or
   * interceptor is built until get runs.
   */
  public final Provider<EBankingHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public IgniteModule_ProvideIgniteServiceFactory(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public IgniteService get() {
    // This factory keeps no instance, so each get resolves all five providers again and calls back
    // into the module.
    return provideIgniteService(httpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  public static IgniteModule_ProvideIgniteServiceFactory create(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new IgniteModule_ProvideIgniteServiceFactory(httpClientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  public static IgniteService provideIgniteService(EBankingHttpClientProvider httpClient,
      ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // Calls the provider method through the module's INSTANCE field. A null result makes
    // checkNotNullFromProvides throw here, rather than letting null reach the code that uses the
    // service.
    return Preconditions.checkNotNullFromProvides(IgniteModule.INSTANCE.provideIgniteService(httpClient, apiProfile, authenticationInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
