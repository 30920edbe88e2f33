/*
 * Builds ProfilePhoneSmsValidationViewModel instances for Dagger from a repository provider and a
 * dispatcher provider. Each call to get asks both providers for fresh values and passes them to
 * newInstance, so each call yields a new view model. create only wraps the providers.
 */
package com.norledex.profile.ui.viewmodel;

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
public final class ProfilePhoneSmsValidationViewModel_Factory implements Factory<ProfilePhoneSmsValidationViewModel> {
  public final Provider<ProfileRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public ProfilePhoneSmsValidationViewModel_Factory(
      Provider<ProfileRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfilePhoneSmsValidationViewModel get() {
    // Both providers are asked again on each call, so whether values are shared depends on their
    // own scoping.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers without calling them, so no lookups happen until get.
   */
  public static ProfilePhoneSmsValidationViewModel_Factory create(
      Provider<ProfileRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new ProfilePhoneSmsValidationViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ProfilePhoneSmsValidationViewModel newInstance(
      ProfileRepository repository, CoroutineDispatcherProvider dispatcherProvider) {
    return new ProfilePhoneSmsValidationViewModel(repository, dispatcherProvider);
  }
}
