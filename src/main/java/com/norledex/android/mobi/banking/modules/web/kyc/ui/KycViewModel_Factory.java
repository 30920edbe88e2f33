/*
 * Builds KycViewModel instances for Dagger from five providers: the remote-content and API-error
 * repositories, a coroutine dispatcher provider, a locale supplier and session info. get()
 * resolves every provider and passes the results, in constructor order, to newInstance.
 * newInstance only calls the constructor. create() stores the providers without resolving any of
 * them, so no dependency is built until get() runs.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class KycViewModel_Factory implements Factory<KycViewModel> {
  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;

  // The view model receives a function that yields a Locale, not a fixed Locale value.
  public final Provider<Function0<Locale>> localeSupplierProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  // The fields are final and set only here, so one factory always draws from the same five
  // providers.
  public KycViewModel_Factory(Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<Function0<Locale>> localeSupplierProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
    this.localeSupplierProvider = localeSupplierProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public KycViewModel get() {
    // Each call resolves all five providers again, so unscoped bindings give every new view model
    // its own dependencies. The argument order must match newInstance's parameters exactly.
    return newInstance(remoteContentRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), coroutineDispatcherProviderProvider.get(), localeSupplierProvider.get(), sessionInfoProvider.get());
  }

  // Static entry point used when wiring the graph; it allocates a new factory on every call.
  public static KycViewModel_Factory create(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<Function0<Locale>> localeSupplierProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    return new KycViewModel_Factory(remoteContentRepositoryProvider, apiErrorsRepositoryProvider, coroutineDispatcherProviderProvider, localeSupplierProvider, sessionInfoProvider);
  }

  // Builds a view model from values already in hand, with no provider lookups.
  public static KycViewModel newInstance(RemoteContentRepository remoteContentRepository,
      APIErrorsRepository apiErrorsRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      Function0<Locale> localeSupplier, SessionInfo sessionInfo) {
    return new KycViewModel(remoteContentRepository, apiErrorsRepository, coroutineDispatcherProvider, localeSupplier, sessionInfo);
  }
}
