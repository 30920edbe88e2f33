/*
 * Dagger factory that builds the temporary password view model from a repository and a coroutine
 * dispatcher provider. Providers are stored at construction and resolved only on demand: each
 * get() asks both for a value and constructs a fresh view model through newInstance, so nothing is
 * cached here.
 */
package com.norledex.otvc.verification.ui.viewmodel;

import com.norledex.otvc.verification.data.OtvcRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtvcIdentityVerificationTemporaryPasswordViewModel_Factory implements Factory<OtvcIdentityVerificationTemporaryPasswordViewModel> {
  public final Provider<OtvcRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public OtvcIdentityVerificationTemporaryPasswordViewModel_Factory(
      Provider<OtvcRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Both providers are queried on every call, and newInstance always uses new, so two calls give
   * two distinct view models.
   */
  @Override
  public OtvcIdentityVerificationTemporaryPasswordViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static OtvcIdentityVerificationTemporaryPasswordViewModel_Factory create(
      Provider<OtvcRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider) {
    return new OtvcIdentityVerificationTemporaryPasswordViewModel_Factory(repositoryProvider, dispatcherProviderProvider);
  }

  /**
   * Static entry point that lets generated code build the view model from values it has already
   * resolved, without a factory instance.
   */
  public static OtvcIdentityVerificationTemporaryPasswordViewModel newInstance(
      OtvcRepository repository, CoroutineDispatcherProvider dispatcherProvider) {
    return new OtvcIdentityVerificationTemporaryPasswordViewModel(repository, dispatcherProvider);
  }
}
