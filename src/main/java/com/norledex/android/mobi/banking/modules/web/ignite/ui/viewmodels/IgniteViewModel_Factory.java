/*
 * A factory for IgniteViewModel. get resolves the repository and the coroutine dispatcher provider
 * and passes them to newInstance, which calls the constructor. create wraps the two providers, and
 * newInstance lets callers that already hold both dependencies build the view model directly.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IgniteViewModel_Factory implements Factory<IgniteViewModel> {
  public final Provider<IgniteRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public IgniteViewModel_Factory(Provider<IgniteRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public IgniteViewModel get() {
    // Nothing is kept between calls, so every get yields a new IgniteViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static IgniteViewModel_Factory create(Provider<IgniteRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider) {
    return new IgniteViewModel_Factory(repositoryProvider, dispatcherProviderProvider);
  }

  public static IgniteViewModel newInstance(IgniteRepository repository,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new IgniteViewModel(repository, dispatcherProvider);
  }
}
