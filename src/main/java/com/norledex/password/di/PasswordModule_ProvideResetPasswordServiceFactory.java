/*
 * Supplies ResetPasswordService by resolving an HTTP client provider, an ApiProfile and an
 * OtvcPreAuthInterceptor from their providers and passing all three to
 * PasswordModule.INSTANCE.provideResetPasswordService. create and the constructor only store the
 * providers, and nothing is resolved until get(). Because the factory caches nothing, each get()
 * builds a new service.
 */
package com.norledex.password.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.password.data.service.ResetPasswordService;
import com.norledex.password.data.service.interceptor.OtvcPreAuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordModule_ProvideResetPasswordServiceFactory implements Factory<ResetPasswordService> {
  public final Provider<EBankingHttpClientProvider> httpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<OtvcPreAuthInterceptor> interceptorProvider;

  public PasswordModule_ProvideResetPasswordServiceFactory(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<OtvcPreAuthInterceptor> interceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ResetPasswordService get() {
    // Java evaluates arguments left to right, so the HTTP client is resolved first, then the
    // profile, then the interceptor; an exception in one stops the later ones.
    return provideResetPasswordService(httpClientProvider.get(), apiProfileProvider.get(), interceptorProvider.get());
  }

  public static PasswordModule_ProvideResetPasswordServiceFactory create(
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider, Provider<OtvcPreAuthInterceptor> interceptorProvider) {
    return new PasswordModule_ProvideResetPasswordServiceFactory(httpClientProvider, apiProfileProvider, interceptorProvider);
  }

  public static ResetPasswordService provideResetPasswordService(
      EBankingHttpClientProvider httpClient, ApiProfile apiProfile,
      OtvcPreAuthInterceptor otvcPreAuthInterceptor) {
    // A null return from the module is turned into NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PasswordModule.INSTANCE.provideResetPasswordService(httpClient, apiProfile, otvcPreAuthInterceptor));
  }
}
