/*
 * Exposes ThreeDsModule's ThreeDsService binding as a factory. The binding needs four inputs: an
 * HTTP client provider, an API profile, a session redirect interceptor and an
 * OtvcPreAuthInterceptor. get() resolves all four and passes them to the static
 * provideThreeDsService, which delegates to the module's INSTANCE and rejects null. How the
 * service is assembled from these parts lives in the module method.
 */
package com.norledex.threeds.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.threeds.data.service.ThreeDsService;
import com.norledex.threeds.data.service.interceptor.OtvcPreAuthInterceptor;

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
public final class ThreeDsModule_ProvideThreeDsServiceFactory implements Factory<ThreeDsService> {
  // Each dependency is kept as a Provider rather than a value, so it is resolved only when get()
  // runs, not when the factory is created.
  private final Provider<EBankingHttpClientProvider> clientProvider;

  private final Provider<ApiProfile> profileProvider;

  private final Provider<SessionRedirectInterceptor> redirectInterceptorProvider;

  private final Provider<OtvcPreAuthInterceptor> preAuthInterceptorProvider;

  public ThreeDsModule_ProvideThreeDsServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> profileProvider,
      Provider<SessionRedirectInterceptor> redirectInterceptorProvider,
      Provider<OtvcPreAuthInterceptor> preAuthInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.profileProvider = profileProvider;
    this.redirectInterceptorProvider = redirectInterceptorProvider;
    this.preAuthInterceptorProvider = preAuthInterceptorProvider;
  }

  @Override
  public ThreeDsService get() {
    // The four Providers are resolved in parameter order before the module method runs. An
    // exception from any of them stops the service from being built, and each call produces a new
    // service.
    return provideThreeDsService(clientProvider.get(), profileProvider.get(), redirectInterceptorProvider.get(), preAuthInterceptorProvider.get());
  }

  public static ThreeDsModule_ProvideThreeDsServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider,
      Provider<ApiProfile> profileProvider,
      Provider<SessionRedirectInterceptor> redirectInterceptorProvider,
      Provider<OtvcPreAuthInterceptor> preAuthInterceptorProvider) {
    return new ThreeDsModule_ProvideThreeDsServiceFactory(clientProvider, profileProvider, redirectInterceptorProvider, preAuthInterceptorProvider);
  }

  public static ThreeDsService provideThreeDsService(EBankingHttpClientProvider clientProvider,
      ApiProfile profile, SessionRedirectInterceptor redirectInterceptor,
      OtvcPreAuthInterceptor preAuthInterceptor) {
    // A null result from the module method causes a NullPointerException here through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ThreeDsModule.INSTANCE.provideThreeDsService(clientProvider, profile, redirectInterceptor, preAuthInterceptor));
  }
}
