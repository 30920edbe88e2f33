/*
 * Dagger factory that builds OtvcValidationViewModel from a provider of RemoteContentRepository.
 * create only wraps the provider and fetches nothing. Each get call asks the provider for a
 * repository and passes it to newInstance, so every call returns a new view model.
 */
package com.norledex.otvc.viewmodel;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OtvcValidationViewModel_Factory implements Factory<OtvcValidationViewModel> {
  public final Provider<RemoteContentRepository> repositoryProvider;

  public OtvcValidationViewModel_Factory(Provider<RemoteContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtvcValidationViewModel get() {
    // The repository is fetched here rather than in the constructor, so the provider's own scoping
    // decides whether view models share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static OtvcValidationViewModel_Factory create(
      Provider<RemoteContentRepository> repositoryProvider) {
    return new OtvcValidationViewModel_Factory(repositoryProvider);
  }

  public static OtvcValidationViewModel newInstance(RemoteContentRepository repository) {
    return new OtvcValidationViewModel(repository);
  }
}
