/*
 * Builds PayProRetrofit objects for Dagger from four providers: the HTTP client provider, the API
 * profile, the authentication interceptor and the session redirect interceptor. create keeps the
 * providers without resolving them. get resolves each provider every time it runs and passes the
 * results to newInstance, which calls the constructor. The Singleton scope is recorded only as
 * metadata and this class holds no cached instance, so every get returns a fresh object.
 */
package com.norledex.network.retrofit;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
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
public final class PayProRetrofit_Factory implements Factory<PayProRetrofit> {
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> profileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  /**
   * The providers are stored without checks; a null one throws a NullPointerException only when
   * get reaches it.
   */
  public PayProRetrofit_Factory(Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> profileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.profileProvider = profileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
  }

  @Override
  public PayProRetrofit get() {
    // The providers are resolved left to right in parameter order, so side effects of the client
    // provider happen before those of the interceptor providers.
    return newInstance(clientProvider.get(), profileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  public static PayProRetrofit_Factory create(Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> profileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    return new PayProRetrofit_Factory(clientProvider, profileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  /**
   * Lets callers that already have the four resolved values build the object directly, skipping
   * the providers.
   */
  public static PayProRetrofit newInstance(EBankingHttpClientProvider clientProvider,
      ApiProfile profile, AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    return new PayProRetrofit(clientProvider, profile, authenticationInterceptor, sessionRedirectInterceptor);
  }
}
