/*
 * Dagger factory for AccountCreditViewModelFactory. It keeps three providers, and get pulls one
 * value from each and hands them to newInstance, which calls the constructor directly. The static
 * methods are the other entry points: create only wraps providers for later use, while newInstance
 * builds an instance from values already in hand.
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
public final class AccountCreditViewModelFactory_Factory implements Factory<AccountCreditViewModelFactory> {
  // Typed as WelviLiaRepository even though it is named insightsRepositoryProvider; it feeds the
  // constructor's first argument.
  public final Provider<WelviLiaRepository> insightsRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public AccountCreditViewModelFactory_Factory(
      Provider<WelviLiaRepository> insightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.insightsRepositoryProvider = insightsRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountCreditViewModelFactory get() {
    // The arguments must stay in the constructor's order. Each call reads the providers again, so
    // what this call receives depends on how those providers are scoped.
    return newInstance(insightsRepositoryProvider.get(), remoteContentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AccountCreditViewModelFactory_Factory create(
      Provider<WelviLiaRepository> insightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new AccountCreditViewModelFactory_Factory(insightsRepositoryProvider, remoteContentRepositoryProvider, dispatcherProvider);
  }

  // Builds the object without any provider lookup, for callers that already hold all three
  // dependencies.
  public static AccountCreditViewModelFactory newInstance(
      WelviLiaRepository insightsRepository,
      RemoteContentRepository remoteContentRepository, CoroutineDispatcherProvider dispatcher) {
    return new AccountCreditViewModelFactory(insightsRepository, remoteContentRepository, dispatcher);
  }
}
