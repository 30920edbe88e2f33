/*
 * Dagger factory that assembles a ManageCardService from an HTTP client provider, an API profile
 * and four interceptors by calling provideEvvaVelCardService on a ManageCardModule instance. The
 * constructor stores the module and six providers. Each get then pulls one value from every
 * provider, in the order of the method's parameters, and passes them to the module. The module's
 * result is checked, so a null service surfaces as a NullPointerException. Nothing is cached, so
 * whether each get yields a new service depends on the module and the providers.
 */
package com.norledex.app.di;

import com.norledex.android.mobi.banking.managecards.service.ManageCardService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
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
public final class ManageCardModule_ProvideEvvaVelCardServiceFactory implements Factory<ManageCardService> {
  /**
   * Held as an instance because provideEvvaVelCardService is not static on the module.
   */
  public final ManageCardModule module;

  /**
   * All six provider fields are raw Provider types, so get casts each value back to its expected
   * class.
   */
  public final Provider httpClientProvider;

  public final Provider apiProfileProvider;

  public final Provider authenticationInterceptorProvider;

  public final Provider ebankingInterceptorProvider;

  public final Provider sessionRedirectInterceptorProvider;

  public final Provider otvcInterceptorProvider;

  /**
   * The constructor stores its arguments without checking them, so a null provider only fails
   * later, when get dereferences it.
   */
  public ManageCardModule_ProvideEvvaVelCardServiceFactory(ManageCardModule module,
      Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.ebankingInterceptorProvider = ebankingInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public ManageCardService get() {
    // Java evaluates arguments left to right, so httpClientProvider is queried first and
    // otvcInterceptorProvider last; an exception from any provider stops the providers after it
    // from being queried.
    return provideEvvaVelCardService(module, (EBankingHttpClientProvider) httpClientProvider.get(), (ApiProfile) apiProfileProvider.get(), (AuthenticationInterceptor) authenticationInterceptorProvider.get(), (EBankingInterceptor) ebankingInterceptorProvider.get(), (SessionRedirectInterceptor) sessionRedirectInterceptorProvider.get(), (OtvcInterceptor) otvcInterceptorProvider.get());
  }

  /**
   * Unlike the AppModule factories, this factory has per-instance state, so create always
   * constructs a new factory.
   */
  public static ManageCardModule_ProvideEvvaVelCardServiceFactory create(
      ManageCardModule module, Provider<EBankingHttpClientProvider> httpClientProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> ebankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new ManageCardModule_ProvideEvvaVelCardServiceFactory(module, httpClientProvider, apiProfileProvider, authenticationInterceptorProvider, ebankingInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  /**
   * Lets callers build the service from values they already hold, without going through the
   * providers. The module instance must be non-null, or the call throws.
   */
  public static ManageCardService provideEvvaVelCardService(ManageCardModule instance,
      EBankingHttpClientProvider httpClientProvider, ApiProfile apiProfile,
      AuthenticationInterceptor authInterceptor, EBankingInterceptor ebankingInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvvaVelCardService(httpClientProvider, apiProfile, authInterceptor, ebankingInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
