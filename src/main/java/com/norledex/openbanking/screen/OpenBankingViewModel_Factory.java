/*
 * Dagger factory for the view model: get pulls a repository from the provider and passes it to
 * newInstance, which calls the constructor directly. No scope is set, so each get builds a new
 * view model around whatever the provider returns at that moment.
 */
package com.norledex.openbanking.screen;

import com.norledex.openbanking.domain.OpenBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenBankingViewModel_Factory implements Factory<OpenBankingViewModel> {
  public final Provider<OpenBankingRepository> repositoryProvider;

  public OpenBankingViewModel_Factory(Provider<OpenBankingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenBankingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OpenBankingViewModel_Factory create(Provider<OpenBankingRepository> repositoryProvider) {
    return new OpenBankingViewModel_Factory(repositoryProvider);
  }

  public static OpenBankingViewModel newInstance(OpenBankingRepository repository) {
    return new OpenBankingViewModel(repository);
  }
}
