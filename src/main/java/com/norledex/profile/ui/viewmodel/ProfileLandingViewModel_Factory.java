/*
 * Builds ProfileLandingViewModel instances for Dagger from four providers: repository, saved state
 * handle, dispatcher provider and session info. Each call to get asks every provider for a value
 * and passes the values to newInstance in constructor order, so each call yields a new view model.
 * create only wraps the providers, and nothing is resolved until get runs.
 */
package com.norledex.profile.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.norledex.ebanking.integration.SessionInfo;
import com.norledex.profile.data.ProfileRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileLandingViewModel_Factory implements Factory<ProfileLandingViewModel> {
  public final Provider<ProfileRepository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderSource;

  public final Provider<SessionInfo> sessionInfoProvider;

  public ProfileLandingViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderSource,
      Provider<SessionInfo> sessionInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProviderSource = dispatcherProviderSource;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public ProfileLandingViewModel get() {
    // Every provider is asked again on each call, so whether the injected values are shared
    // depends on how each provider is scoped.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), dispatcherProviderSource.get(), sessionInfoProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory causes no dependency
   * lookups.
   */
  public static ProfileLandingViewModel_Factory create(
      Provider<ProfileRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderSource,
      Provider<SessionInfo> sessionInfoProvider) {
    return new ProfileLandingViewModel_Factory(repositoryProvider, savedStateHandleProvider, dispatcherProviderSource, sessionInfoProvider);
  }

  /**
   * Lets callers that already hold the four values build the view model directly; it checks none
   * of the arguments before calling the constructor.
   */
  public static ProfileLandingViewModel newInstance(ProfileRepository repository,
      SavedStateHandle savedStateHandle, CoroutineDispatcherProvider dispatcherProviderSource,
      SessionInfo sessionInfo) {
    return new ProfileLandingViewModel(repository, savedStateHandle, dispatcherProviderSource, sessionInfo);
  }
}
