/*
 * Builds AlertsRetrofit objects for Dagger from five dependency providers: the HTTP client
 * provider, the API profile and three interceptors, which is one more interceptor than the other
 * factories in this package. create only wraps the providers without resolving them. get resolves
 * every provider on each call and hands the values to newInstance, which calls the constructor.
 * The Singleton scope is recorded only as metadata and this class does no caching, so each get
 * returns a new object.
 */
package com.norledex.network.retrofit;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AlertsRetrofit_Factory implements Factory<AlertsRetrofit> {
  /**
   * The providers are kept as given and are queried only inside get.
   */
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> profileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<EBankingInterceptor> ebankingInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  /**
   * Takes the providers as they are, with no null checks, so a null provider shows up only when
   * get calls it, as a NullPointerException.
   */
  public AlertsRetrofit_Factory(Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> profileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.profileProvider = profileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.ebankingInterceptorProvider = ebankingInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
  }

  @Override
  public AlertsRetrofit get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, client first and session redirect interceptor last. Any side effects of those
    // providers happen in that order.
    return newInstance(clientProvider.get(), profileProvider.get(), authenticationInterceptorProvider.get(), ebankingInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  public static AlertsRetrofit_Factory create(Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> profileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    return new AlertsRetrofit_Factory(clientProvider, profileProvider, authenticationInterceptorProvider, ebankingInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; it passes them straight to
   * the constructor in the same order.
   */
  public static AlertsRetrofit newInstance(EBankingHttpClientProvider clientProvider,
      ApiProfile profile, AuthenticationInterceptor authenticationInterceptor,
      EBankingInterceptor ebankingInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    return new AlertsRetrofit(clientProvider, profile, authenticationInterceptor, ebankingInterceptor, sessionRedirectInterceptor);
  }
}
