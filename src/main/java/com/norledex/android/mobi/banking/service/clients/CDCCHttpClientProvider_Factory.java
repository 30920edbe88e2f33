/*
 * Supplies CDCCHttpClientProvider objects to Dagger from four injected dependencies: a Boolean
 * flag, an OkHttp Cache and two interceptors. create stores the providers once, and each get
 * resolves all four in constructor order and passes them to newInstance, which holds the only
 * constructor call. Scope metadata marks the target as a singleton. The Named qualifier metadata
 * shows at least one binding is chosen by name.
 */
package com.norledex.android.mobi.banking.service.clients;

import com.norledex.android.mobi.banking.service.interceptors.CDCCInterceptor;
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
public final class CDCCHttpClientProvider_Factory implements Factory<CDCCHttpClientProvider> {
  /**
   * Its Boolean is unboxed into newInstance's primitive enabled parameter, so a null from this
   * provider would make get throw NullPointerException.
   */
  public final Provider<Boolean> enabledProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<CDCCInterceptor> cdccInterceptorProvider;

  public final Provider<ProblemsParsingInterceptor> problemsParsingInterceptorProvider;

  public CDCCHttpClientProvider_Factory(Provider<Boolean> enabledProvider,
      Provider<Cache> cacheProvider, Provider<CDCCInterceptor> cdccInterceptorProvider,
      Provider<ProblemsParsingInterceptor> problemsParsingInterceptorProvider) {
    this.enabledProvider = enabledProvider;
    this.cacheProvider = cacheProvider;
    this.cdccInterceptorProvider = cdccInterceptorProvider;
    this.problemsParsingInterceptorProvider = problemsParsingInterceptorProvider;
  }

  @Override
  public CDCCHttpClientProvider get() {
    // Providers are resolved on every call, and this factory keeps no instance of its own.
    return newInstance(enabledProvider.get(), cacheProvider.get(), cdccInterceptorProvider.get(), problemsParsingInterceptorProvider.get());
  }

  public static CDCCHttpClientProvider_Factory create(Provider<Boolean> enabledProvider,
      Provider<Cache> cacheProvider, Provider<CDCCInterceptor> cdccInterceptorProvider,
      Provider<ProblemsParsingInterceptor> problemsParsingInterceptorProvider) {
    return new CDCCHttpClientProvider_Factory(enabledProvider, cacheProvider, cdccInterceptorProvider, problemsParsingInterceptorProvider);
  }

  public static CDCCHttpClientProvider newInstance(boolean enabled, Cache cache,
      CDCCInterceptor cdccInterceptor, ProblemsParsingInterceptor problemsParsingInterceptor) {
    return new CDCCHttpClientProvider(enabled, cache, cdccInterceptor, problemsParsingInterceptor);
  }
}
