/*
 * Builds AccountInvestmentRepositoryImpl objects for Dagger. get() takes an
 * AccountInvestmentService from the stored provider and passes it to newInstance, which calls the
 * constructor. Each call to get() therefore builds a new repository object.
 */
package com.norledex.app.modules.accounts.data;

import com.norledex.network.AccountInvestmentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInvestmentRepositoryImpl_Factory implements Factory<AccountInvestmentRepositoryImpl> {
  /**
   * Read only inside get(), so the service is resolved when a repository is requested, not when
   * the factory is built.
   */
  public final Provider<AccountInvestmentService> serviceProvider;

  public AccountInvestmentRepositoryImpl_Factory(Provider<AccountInvestmentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountInvestmentRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static AccountInvestmentRepositoryImpl_Factory create(
      Provider<AccountInvestmentService> serviceProvider) {
    return new AccountInvestmentRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Static path to the constructor that needs no factory object; get() goes through it as well.
   */
  public static AccountInvestmentRepositoryImpl newInstance(AccountInvestmentService service) {
    return new AccountInvestmentRepositoryImpl(service);
  }
}
