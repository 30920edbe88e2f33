/*
 * Supplies EBankingHttpClientProvider objects to Dagger from five injected dependencies: a Boolean
 * flag, an OkHttp Cache and three interceptors. One of these is a ProblemsParsingInterceptor, the
 * same type CDCCHttpClientProvider receives. create stores the providers once, and each get
 * resolves all five in the order the constructor declares them and passes them to newInstance.
 * Scope metadata marks the target as a singleton, and Named qualifier metadata shows at least one
 * binding is picked by name.
 */
package com.norledex.android.mobi.banking.service.clients;

import com.norledex.android.mobi.banking.service.interceptors.EBankingCookieInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EBankingHttpClientProvider_Factory implements Factory<EBankingHttpClientProvider> {
  /**
   * Unboxed into the primitive enabled parameter of newInstance, so a null Boolean here would make
   * get throw NullPointerException.
   */
  public final Provider<Boolean> enabledProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<EBankingInterceptor> eBankingInterceptorProvider;

  public final Provider<EBankingCookieInterceptor> eBankingCookieInterceptorProvider;

  public final Provider<ProblemsParsingInterceptor> problemsParsingInterceptorProvider;

  public EBankingHttpClientProvider_Factory(Provider<Boolean> enabledProvider,
      Provider<Cache> cacheProvider, Provider<EBankingInterceptor> eBankingInterceptorProvider,
      Provider<EBankingCookieInterceptor> eBankingCookieInterceptorProvider,
      Provider<ProblemsParsingInterceptor> problemsParsingInterceptorProvider) {
    this.enabledProvider = enabledProvider;
    this.cacheProvider = cacheProvider;
    this.eBankingInterceptorProvider = eBankingInterceptorProvider;
    this.eBankingCookieInterceptorProvider = eBankingCookieInterceptorProvider;
    this.problemsParsingInterceptorProvider = problemsParsingInterceptorProvider;
  }

  @Override
  public EBankingHttpClientProvider get() {
    // Each get reads every provider again, so the factory itself caches nothing and builds a new
    // object each time.
    return newInstance(enabledProvider.get(), cacheProvider.get(), eBankingInterceptorProvider.get(), eBankingCookieInterceptorProvider.get(), problemsParsingInterceptorProvider.get());
  }

  public static EBankingHttpClientProvider_Factory create(Provider<Boolean> enabledProvider,
      Provider<Cache> cacheProvider, Provider<EBankingInterceptor> eBankingInterceptorProvider,
      Provider<EBankingCookieInterceptor> eBankingCookieInterceptorProvider,
      Provider<ProblemsParsingInterceptor> problemsParsingInterceptorProvider) {
    return new EBankingHttpClientProvider_Factory(enabledProvider, cacheProvider, eBankingInterceptorProvider, eBankingCookieInterceptorProvider, problemsParsingInterceptorProvider);
  }

  /**
   * Builds the object directly from already resolved values, without going through the stored
   * providers.
   */
  public static EBankingHttpClientProvider newInstance(boolean enabled, Cache cache,
      EBankingInterceptor eBankingInterceptor,
      EBankingCookieInterceptor eBankingCookieInterceptor,
      ProblemsParsingInterceptor problemsParsingInterceptor) {
    return new EBankingHttpClientProvider(enabled, cache, eBankingInterceptor, eBankingCookieInterceptor, problemsParsingInterceptor);
  }
}
