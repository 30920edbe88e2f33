/*
 * Supplies LinkAccountsRetrofit objects for Dagger from five providers: an
 * EBankingHttpClientProvider, an ApiProfile, and interceptors for authentication, e-banking and
 * session redirects. get resolves all five and passes them to newInstance, which calls the
 * constructor in the same parameter order. create and the constructor only store the providers.
 * The Singleton scope appears only as annotation metadata; this class itself builds a new object
 * on every get.
 */
package com.norledex.linkaccount.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkAccountsRetrofit_Factory implements Factory<LinkAccountsRetrofit> {
  // The five provider fields keep constructor order, and newInstance passes their values by
  // position, so this order must match LinkAccountsRetrofit's constructor.
  public final Provider<EBankingHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<EBankingInterceptor> ebankingInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public LinkAccountsRetrofit_Factory(Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.ebankingInterceptorProvider = ebankingInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
  }

  @Override
  public LinkAccountsRetrofit get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order; a
    // provider that throws stops the build before the later ones are read.
    return newInstance(httpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), ebankingInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  public static LinkAccountsRetrofit_Factory create(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    // Does no validation; a null provider surfaces only when get is called.
    return new LinkAccountsRetrofit_Factory(httpClientProvider, apiProfileProvider, authenticationInterceptorProvider, ebankingInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  // Takes dependencies that are already resolved, so callers can build the object without any
  // provider.
  public static LinkAccountsRetrofit newInstance(EBankingHttpClientProvider httpClientProvider,
      ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor,
      EBankingInterceptor ebankingInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    return new LinkAccountsRetrofit(httpClientProvider, apiProfile, authenticationInterceptor, ebankingInterceptor, sessionRedirectInterceptor);
  }
}
