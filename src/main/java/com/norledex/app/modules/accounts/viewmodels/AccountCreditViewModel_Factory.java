/*
 * Dagger factory producing AccountCreditViewModel from a WelviLiaRepository, a
 * RemoteContentRepository and a CoroutineDispatcherProvider. get resolves each provider once per
 * call and forwards the values to newInstance, which invokes the constructor. Nothing is cached
 * here, so every get yields a new view model.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.data.WelviLiaRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AccountCreditViewModel_Factory implements Factory<AccountCreditViewModel> {
  // Named for insights but typed as WelviLiaRepository; it is passed as the constructor's first
  // argument.
  public final Provider<WelviLiaRepository> insightsRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public AccountCreditViewModel_Factory(
      Provider<WelviLiaRepository> insightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.insightsRepositoryProvider = insightsRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountCreditViewModel get() {
    // The three values go in the order the providers are declared, which must match the
    // AccountCreditViewModel constructor signature.
    return newInstance(insightsRepositoryProvider.get(), remoteContentRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get is called.
  public static AccountCreditViewModel_Factory create(
      Provider<WelviLiaRepository> insightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new AccountCreditViewModel_Factory(insightsRepositoryProvider, remoteContentRepositoryProvider, dispatcherProvider);
  }

  // Direct construction path for callers that already hold resolved dependencies.
  public static AccountCreditViewModel newInstance(
      WelviLiaRepository insightsRepository,
      RemoteContentRepository remoteContentRepository, CoroutineDispatcherProvider dispatcher) {
    return new AccountCreditViewModel(insightsRepository, remoteContentRepository, dispatcher);
  }
}
