/*
 * Builds ResetPasswordFaqViewModelFactory objects for Dagger from three providers: a coroutine
 * dispatcher provider, a remote content repository and an API errors repository. The static create
 * method stores the providers in a new factory. get resolves each provider once per call and
 * passes the results to newInstance, which calls the constructor directly. newInstance can also be
 * called on its own when the three dependencies are already at hand.
 */
package com.norledex.password.ui.viewmodel;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordFaqViewModelFactory_Factory implements Factory<ResetPasswordFaqViewModelFactory> {
  /**
   * Each provider is read once per get call; whether it returns a shared or a fresh object depends
   * on how that dependency is bound.
   */
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public ResetPasswordFaqViewModelFactory_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call returns a new ResetPasswordFaqViewModelFactory.
   */
  @Override
  public ResetPasswordFaqViewModelFactory get() {
    return newInstance(dispatcherProvider.get(), remoteContentRepositoryProvider.get(), apiErrorsRepositoryProvider.get());
  }

  public static ResetPasswordFaqViewModelFactory_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    return new ResetPasswordFaqViewModelFactory_Factory(dispatcherProvider, remoteContentRepositoryProvider, apiErrorsRepositoryProvider);
  }

  /**
   * Arguments reach the constructor in the order the constructor declares them: dispatcher, remote
   * content, API errors.
   */
  public static ResetPasswordFaqViewModelFactory newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      RemoteContentRepository remoteContentRepository, APIErrorsRepository apiErrorsRepository) {
    return new ResetPasswordFaqViewModelFactory(dispatcherProvider, remoteContentRepository, apiErrorsRepository);
  }
}
