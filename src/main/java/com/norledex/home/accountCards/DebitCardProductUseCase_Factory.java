/*
 * Builds DebitCardProductUseCase from a remote content repository and a coroutine dispatcher
 * provider; get() resolves both and passes them to newInstance, which calls the constructor.
 */
package com.norledex.home.accountCards;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records that the binding is Singleton-scoped, so any sharing must come from the component that
 * holds the factory; this factory never caches, and each get() builds a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DebitCardProductUseCase_Factory implements Factory<DebitCardProductUseCase> {
  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public DebitCardProductUseCase_Factory(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DebitCardProductUseCase get() {
    // The repository provider is queried before the dispatcher provider.
    return newInstance(remoteContentRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DebitCardProductUseCase_Factory create(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new DebitCardProductUseCase_Factory(remoteContentRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Direct construction from ready values; both arguments are passed in constructor order.
   */
  public static DebitCardProductUseCase newInstance(RemoteContentRepository remoteContentRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new DebitCardProductUseCase(remoteContentRepository, coroutineDispatcherProvider);
  }
}
