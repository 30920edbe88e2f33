/*
 * Builds AlertsViewModel from seven dependency providers: the alerts repository, coroutine
 * dispatchers, API errors, the alerts use case, the user, chat state and feature checks. create
 * stores the providers. get reads each one once and hands the values to newInstance, which calls
 * the constructor. No scope is declared, so every get builds a new view model.
 */
package com.norledex.alerts.ui;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.common.AlertsUseCase;
import com.norledex.common.ChatStateProviderUseCase;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.data.AlertsRepository;
import com.norledex.ebanking.models.User;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertsViewModel_Factory implements Factory<AlertsViewModel> {
  public final Provider<AlertsRepository> alertsRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<AlertsUseCase> alertsUseCaseProvider;

  /**
   * This is the only dependency marked nullable, at newInstance. A null User from this provider is
   * passed through to the view model unchanged.
   */
  public final Provider<User> userProvider;

  public final Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider;

  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public AlertsViewModel_Factory(Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<AlertsUseCase> alertsUseCaseProvider, Provider<User> userProvider,
      Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.alertsUseCaseProvider = alertsUseCaseProvider;
    this.userProvider = userProvider;
    this.chatStateProviderUseCaseProvider = chatStateProviderUseCaseProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
  }

  @Override
  public AlertsViewModel get() {
    // Providers are read left to right in constructor order. A provider that throws stops the
    // build before any later provider is read.
    return newInstance(alertsRepositoryProvider.get(), coroutineDispatcherProvider.get(), apiErrorsRepositoryProvider.get(), alertsUseCaseProvider.get(), userProvider.get(), chatStateProviderUseCaseProvider.get(), featureCheckerUseCaseProvider.get());
  }

  public static AlertsViewModel_Factory create(Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<AlertsUseCase> alertsUseCaseProvider, Provider<User> userProvider,
      Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    return new AlertsViewModel_Factory(alertsRepositoryProvider, coroutineDispatcherProvider, apiErrorsRepositoryProvider, alertsUseCaseProvider, userProvider, chatStateProviderUseCaseProvider, featureCheckerUseCaseProvider);
  }

  /**
   * The parameter order must match AlertsViewModel's constructor. This is the only construction
   * path used by get, and callers with ready-made dependencies can use it directly.
   */
  public static AlertsViewModel newInstance(AlertsRepository alertsRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      APIErrorsRepository apiErrorsRepository, AlertsUseCase alertsUseCase, @Nullable User user,
      ChatStateProviderUseCase chatStateProviderUseCase,
      FeatureCheckerUseCase featureCheckerUseCase) {
    return new AlertsViewModel(alertsRepository, coroutineDispatcherProvider, apiErrorsRepository, alertsUseCase, user, chatStateProviderUseCase, featureCheckerUseCase);
  }
}
