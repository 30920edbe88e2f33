/*
 * Supplies ProfileService instances to Dagger. It takes an HTTP client provider, the profile API
 * and three interceptors from their providers and hands them to ProfileModule's
 * provideProfileService. create wraps the five providers in a factory, and get resolves them in a
 * fixed order each time it is called. The static provideProfileService makes the actual module
 * call and adds a null check. Nothing is cached here, so whether ProfileService instances are
 * shared depends on the providers and the module.
 */
package com.norledex.profile.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.profile.data.service.ProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  // Providers are held rather than values, so each dependency is fetched only when get runs.
  public final Provider<EBankingHttpClientProvider> ebankingHttpClientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public ProfileModule_ProvideProfileServiceFactory(
      Provider<EBankingHttpClientProvider> ebankingHttpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.ebankingHttpClientProvider = ebankingHttpClientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public ProfileService get() {
    // Each call fetches all five dependencies anew and asks the module for a new result. The
    // arguments are passed in the same order as the module method's parameters.
    return provideProfileService(ebankingHttpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  // Static entry point that does the same as the constructor; the providers are stored as passed,
  // with no checks.
  public static ProfileModule_ProvideProfileServiceFactory create(
      Provider<EBankingHttpClientProvider> ebankingHttpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new ProfileModule_ProvideProfileServiceFactory(ebankingHttpClientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  public static ProfileService provideProfileService(
      EBankingHttpClientProvider eBankingHttpClientProvider, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception, so
    // callers never receive a null ProfileService.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileService(eBankingHttpClientProvider, apiProfile, authenticationInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
