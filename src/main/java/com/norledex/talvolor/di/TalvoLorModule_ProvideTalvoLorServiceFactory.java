/*
 * Builds a TalvoLorService for dependency injection from an HTTP client provider, an ApiProfile
 * and three interceptors. create and the constructor only store the five providers; nothing is
 * resolved until get, which pulls one value from each provider and hands them to the static
 * provideTalvoLorService. That method delegates to the module's shared INSTANCE and rejects a null
 * result.
 */
package com.norledex.talvolor.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.talvolor.data.service.TalvoLorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Nothing is cached here: each get calls the module method again, so any reuse of a single service
 * instance has to come from whatever wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalvoLorModule_ProvideTalvoLorServiceFactory implements Factory<TalvoLorService> {
  public final Provider<EBankingHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public TalvoLorModule_ProvideTalvoLorServiceFactory(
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
  public TalvoLorService get() {
    // Arguments are evaluated left to right, so the HTTP client provider is asked first, and a
    // provider that throws stops the ones after it from being called.
    return provideTalvoLorService(httpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  // Mirrors the constructor; it neither checks nor resolves the providers.
  public static TalvoLorModule_ProvideTalvoLorServiceFactory create(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new TalvoLorModule_ProvideTalvoLorServiceFactory(httpClientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  // Usable without a factory instance when the caller already holds all five values.
  public static TalvoLorService provideTalvoLorService(EBankingHttpClientProvider httpClientProvider,
      ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // A null service from the module becomes a NullPointerException here instead of reaching the
    // objects that receive it.
    return Preconditions.checkNotNullFromProvides(TalvoLorModule.INSTANCE.provideTalvoLorService(httpClientProvider, apiProfile, authenticationInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
