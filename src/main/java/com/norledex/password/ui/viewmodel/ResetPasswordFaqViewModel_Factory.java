/*
 * Supplies ResetPasswordFaqViewModel objects to Dagger, built from a coroutine dispatcher
 * provider, a remote content repository and an API errors repository. The static create method
 * wraps the three providers. Each get call resolves them in order and hands the values to
 * newInstance, which calls the view model's constructor. Because the factory keeps no instance,
 * repeated get calls give separate view models, while the dependencies inside may still be shared.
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
public final class ResetPasswordFaqViewModel_Factory implements Factory<ResetPasswordFaqViewModel> {
  /**
   * The three provider fields are fixed at construction and read again on every get call.
   */
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public ResetPasswordFaqViewModel_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
  }

  @Override
  public ResetPasswordFaqViewModel get() {
    // The providers are resolved left to right, so any work they do runs in this order.
    return newInstance(dispatcherProvider.get(), remoteContentRepositoryProvider.get(), apiErrorsRepositoryProvider.get());
  }

  public static ResetPasswordFaqViewModel_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    return new ResetPasswordFaqViewModel_Factory(dispatcherProvider, remoteContentRepositoryProvider, apiErrorsRepositoryProvider);
  }

  /**
   * Lets callers build the view model without going through providers.
   */
  public static ResetPasswordFaqViewModel newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      RemoteContentRepository remoteContentRepository, APIErrorsRepository apiErrorsRepository) {
    return new ResetPasswordFaqViewModel(dispatcherProvider, remoteContentRepository, apiErrorsRepository);
  }
}
