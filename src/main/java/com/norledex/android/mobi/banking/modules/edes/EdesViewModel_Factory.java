/*
 * Builds EdesViewModel instances from eight providers: a sessions repository, an API-error
 * repository, a remote-content repository, a banking utilities integration, a locale supplier, a
 * qualified boolean flag, a coroutine dispatcher source and the DalsaLio service. The constructor
 * and create only store the providers, and nothing is resolved until get. get reads every provider
 * once and passes the results positionally to newInstance, which calls the view model constructor.
 */
package com.norledex.android.mobi.banking.modules.edes;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.android.mobi.banking.modules.sessions.repository.SessionsV3Repository;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EdesViewModel_Factory implements Factory<EdesViewModel> {
  public final Provider<SessionsV3Repository> sessionsV3RepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<BankingUtilitiesIntegration> bankingUtilitiesIntegrationProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<Function0<Locale>> localeFunctionProvider;

  /**
   * The qualifier metadata binds this flag under a javax.inject.Named qualifier. Its Boolean value
   * is unboxed when passed on, so a null from this provider would throw a NullPointerException in
   * get.
   */
  public final Provider<Boolean> booleanProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderSourceProvider;

  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  /**
   * Only stores the providers, so building the factory creates none of the view model's
   * dependencies.
   */
  public EdesViewModel_Factory(Provider<SessionsV3Repository> sessionsV3RepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<BankingUtilitiesIntegration> bankingUtilitiesIntegrationProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeFunctionProvider, Provider<Boolean> booleanProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderSourceProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.sessionsV3RepositoryProvider = sessionsV3RepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.bankingUtilitiesIntegrationProvider = bankingUtilitiesIntegrationProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.localeFunctionProvider = localeFunctionProvider;
    this.booleanProvider = booleanProvider;
    this.dispatcherProviderSourceProvider = dispatcherProviderSourceProvider;
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  /**
   * Each call yields a new view model. Whether the dependencies it receives are shared across
   * calls depends on how each provider is scoped, not on this class.
   */
  @Override
  public EdesViewModel get() {
    return newInstance(sessionsV3RepositoryProvider.get(), apiErrorsRepositoryProvider.get(), bankingUtilitiesIntegrationProvider.get(), remoteContentRepositoryProvider.get(), localeFunctionProvider.get(), booleanProvider.get(), dispatcherProviderSourceProvider.get(), dalsaLioServiceProvider.get());
  }

  /**
   * Static creation entry that matches the constructor and takes the providers in the same order.
   */
  public static EdesViewModel_Factory create(
      Provider<SessionsV3Repository> sessionsV3RepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<BankingUtilitiesIntegration> bankingUtilitiesIntegrationProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeFunctionProvider, Provider<Boolean> booleanProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderSourceProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new EdesViewModel_Factory(sessionsV3RepositoryProvider, apiErrorsRepositoryProvider, bankingUtilitiesIntegrationProvider, remoteContentRepositoryProvider, localeFunctionProvider, booleanProvider, dispatcherProviderSourceProvider, dalsaLioServiceProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly. The
   * arguments are passed by position, so their order must follow EdesViewModel's constructor.
   */
  public static EdesViewModel newInstance(SessionsV3Repository sessionsV3Repository,
      APIErrorsRepository apiErrorsRepository,
      BankingUtilitiesIntegration bankingUtilitiesIntegration,
      RemoteContentRepository remoteContentRepository, Function0<Locale> localeFunction,
      boolean namedFlag, CoroutineDispatcherProvider dispatcherProvider,
      DalsaLioService dalsaLioService) {
    return new EdesViewModel(sessionsV3Repository, apiErrorsRepository, bankingUtilitiesIntegration, remoteContentRepository, localeFunction, namedFlag, dispatcherProvider, dalsaLioService);
  }
}
