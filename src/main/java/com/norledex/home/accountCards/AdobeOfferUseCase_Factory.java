/*
 * Builds AdobeOfferUseCase from a single accounts repository provider: get() resolves the
 * repository and passes it to newInstance, which calls the constructor, so each call gives a new
 * use case.
 */
package com.norledex.home.accountCards;

import com.norledex.accounts.data.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdobeOfferUseCase_Factory implements Factory<AdobeOfferUseCase> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AdobeOfferUseCase_Factory(Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public AdobeOfferUseCase get() {
    return newInstance(accountsRepositoryProvider.get());
  }

  public static AdobeOfferUseCase_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AdobeOfferUseCase_Factory(accountsRepositoryProvider);
  }

  /**
   * Builds from a ready repository without a provider; get() goes through this same path.
   */
  public static AdobeOfferUseCase newInstance(AccountsRepository accountsRepository) {
    return new AdobeOfferUseCase(accountsRepository);
  }
}
