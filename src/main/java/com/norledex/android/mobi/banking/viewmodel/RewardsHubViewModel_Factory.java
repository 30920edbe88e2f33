/*
 * Builds RewardsHubViewModel from a RemoteContentRepository and a CoroutineDispatcherProvider:
 * create() keeps both providers, get() resolves them on every call, and newInstance passes them to
 * the constructor in that order.
 */
package com.norledex.android.mobi.banking.viewmodel;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get() constructs a new view model and requests fresh values from both
 * providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsHubViewModel_Factory implements Factory<RewardsHubViewModel> {
  public final Provider<RemoteContentRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public RewardsHubViewModel_Factory(Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RewardsHubViewModel get() {
    // The repository is resolved before the dispatcher provider because Java evaluates arguments
    // left to right.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RewardsHubViewModel_Factory create(
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new RewardsHubViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static RewardsHubViewModel newInstance(RemoteContentRepository repository,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new RewardsHubViewModel(repository, dispatcherProvider);
  }
}
