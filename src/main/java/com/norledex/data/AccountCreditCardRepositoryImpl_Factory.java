/*
 * Dagger factory that builds an AccountCreditCardRepositoryImpl around an
 * AccountCreditCardService. get() asks the stored provider for the service and passes it to the
 * static newInstance, which calls the repository constructor. create() wraps a provider in a new
 * factory. The empty scope metadata marks the binding as unscoped, and this class caches nothing.
 */
package com.norledex.data;

import com.norledex.network.AccountCreditCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreditCardRepositoryImpl_Factory implements Factory<AccountCreditCardRepositoryImpl> {
  public final Provider<AccountCreditCardService> accountCreditCardServiceProvider;

  public AccountCreditCardRepositoryImpl_Factory(
      Provider<AccountCreditCardService> accountCreditCardServiceProvider) {
    this.accountCreditCardServiceProvider = accountCreditCardServiceProvider;
  }

  @Override
  public AccountCreditCardRepositoryImpl get() {
    // The provider is asked again on every call, so each get() returns a new repository even when
    // the provider hands back the same service.
    return newInstance(accountCreditCardServiceProvider.get());
  }

  public static AccountCreditCardRepositoryImpl_Factory create(
      Provider<AccountCreditCardService> accountCreditCardServiceProvider) {
    return new AccountCreditCardRepositoryImpl_Factory(accountCreditCardServiceProvider);
  }

  /**
   * Builds the repository from a service that is already resolved. get() goes through here, so a
   * change to the constructor needs changing in only one place.
   */
  public static AccountCreditCardRepositoryImpl newInstance(
      AccountCreditCardService accountCreditCardService) {
    return new AccountCreditCardRepositoryImpl(accountCreditCardService);
  }
}
