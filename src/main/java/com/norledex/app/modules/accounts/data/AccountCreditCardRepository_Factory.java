/*
 * Builds AccountCreditCardRepository objects for Dagger: the factory keeps a Provider of the
 * service, and each get call takes a service from it and passes it to the repository constructor.
 */
package com.norledex.app.modules.accounts.data;

import com.norledex.app.modules.accounts.data.service.AccountCreditCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreditCardRepository_Factory implements Factory<AccountCreditCardRepository> {
  public final Provider<AccountCreditCardService> serviceProvider;

  public AccountCreditCardRepository_Factory(Provider<AccountCreditCardService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountCreditCardRepository get() {
    // Calls the provider again on every get, so each repository receives whatever service instance
    // the provider returns at that time.
    return newInstance(serviceProvider.get());
  }

  public static AccountCreditCardRepository_Factory create(
      Provider<AccountCreditCardService> serviceProvider) {
    return new AccountCreditCardRepository_Factory(serviceProvider);
  }

  /**
   * Builds a repository directly from a service that is already in hand, with no provider
   * involved.
   */
  public static AccountCreditCardRepository newInstance(AccountCreditCardService service) {
    return new AccountCreditCardRepository(service);
  }
}
