/*
 * Dagger factory for AlertsRepositoryImp, which needs seven collaborators: the alerts and remote
 * content services, an ObjectMapper, Segments, AccountsManager, AlertsUseCase and SessionInfo. The
 * constructor and create() only store providers. get() resolves all of them and forwards the
 * results to the static newInstance, which calls the repository constructor. The binding is
 * unscoped, so every get() yields a separate repository.
 */
package com.norledex.data;

import com.norledex.android.mobi.banking.base.data.ObjectMapper;
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.common.AlertsUseCase;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.types.Segments;
import com.norledex.network.AlertsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertsRepositoryImp_Factory implements Factory<AlertsRepositoryImp> {
  public final Provider<AlertsService> alertsServiceProvider;

  public final Provider<RemoteContentService> remoteContentServiceProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  public final Provider<Segments> segmentsProvider;

  public final Provider<AccountsManager> accountsManagerProvider;

  public final Provider<AlertsUseCase> alertsUseCaseProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until get() runs, so building
   * the factory cannot fail because a dependency is unavailable.
   */
  public AlertsRepositoryImp_Factory(Provider<AlertsService> alertsServiceProvider,
      Provider<RemoteContentService> remoteContentServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Segments> segmentsProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<AlertsUseCase> alertsUseCaseProvider, Provider<SessionInfo> sessionInfoProvider) {
    this.alertsServiceProvider = alertsServiceProvider;
    this.remoteContentServiceProvider = remoteContentServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.segmentsProvider = segmentsProvider;
    this.accountsManagerProvider = accountsManagerProvider;
    this.alertsUseCaseProvider = alertsUseCaseProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public AlertsRepositoryImp get() {
    // Arguments are evaluated left to right, so the providers run in the order alertsService
    // through sessionInfo on every call. If one of them throws, the later providers are never
    // asked and no repository is built.
    return newInstance(alertsServiceProvider.get(), remoteContentServiceProvider.get(), objectMapperProvider.get(), segmentsProvider.get(), accountsManagerProvider.get(), alertsUseCaseProvider.get(), sessionInfoProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. Each parameter has a
   * distinct Provider type, so passing them in the wrong order fails to compile rather than
   * silently swapping values.
   */
  public static AlertsRepositoryImp_Factory create(
      Provider<AlertsService> alertsServiceProvider,
      Provider<RemoteContentService> remoteContentServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Segments> segmentsProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<AlertsUseCase> alertsUseCaseProvider, Provider<SessionInfo> sessionInfoProvider) {
    return new AlertsRepositoryImp_Factory(alertsServiceProvider, remoteContentServiceProvider, objectMapperProvider, segmentsProvider, accountsManagerProvider, alertsUseCaseProvider, sessionInfoProvider);
  }

  /**
   * Takes instances that are already resolved, in constructor order, and returns a new
   * AlertsRepositoryImp. This is the single place where get() and any direct caller reach the
   * constructor.
   */
  public static AlertsRepositoryImp newInstance(AlertsService alertsService,
      RemoteContentService remoteContentService, ObjectMapper objectMapper, Segments segments,
      AccountsManager accountsManager, AlertsUseCase alertsUseCase, SessionInfo sessionInfo) {
    return new AlertsRepositoryImp(alertsService, remoteContentService, objectMapper, segments, accountsManager, alertsUseCase, sessionInfo);
  }
}
