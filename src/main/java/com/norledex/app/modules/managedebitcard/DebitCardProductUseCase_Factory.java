/*
 * Dagger factory that builds a DebitCardProductUseCase from a remote content repository and a
 * coroutine dispatcher provider. get() pulls one value from each provider on every call and passes
 * them to newInstance, which calls the constructor.
 */
package com.norledex.app.modules.managedebitcard;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DebitCardProductUseCase_Factory implements Factory<DebitCardProductUseCase> {
  public final Provider<RemoteContentRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public DebitCardProductUseCase_Factory(Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DebitCardProductUseCase get() {
    // Both providers are asked again on each call, so whether the same repository or dispatcher
    // comes back depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DebitCardProductUseCase_Factory create(
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new DebitCardProductUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from ready values, with no providers involved; get() goes through here, so
   * both paths construct it the same way.
   */
  public static DebitCardProductUseCase newInstance(RemoteContentRepository repository,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new DebitCardProductUseCase(repository, dispatcherProvider);
  }
}
