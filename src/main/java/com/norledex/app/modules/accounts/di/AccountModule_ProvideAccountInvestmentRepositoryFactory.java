/*
 * Supplies the AccountInvestmentRepository binding by calling AccountModule.INSTANCE with a
 * service resolved from the stored provider. The result is null-checked before it is returned.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.app.modules.accounts.data.AccountInvestmentRepository;
import com.norledex.network.AccountInvestmentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AccountModule_ProvideAccountInvestmentRepositoryFactory implements Factory<AccountInvestmentRepository> {
  public final Provider<AccountInvestmentService> serviceProvider;

  public AccountModule_ProvideAccountInvestmentRepositoryFactory(
      Provider<AccountInvestmentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountInvestmentRepository get() {
    return provideAccountInvestmentRepository(serviceProvider.get());
  }

  public static AccountModule_ProvideAccountInvestmentRepositoryFactory create(
      Provider<AccountInvestmentService> serviceProvider) {
    return new AccountModule_ProvideAccountInvestmentRepositoryFactory(serviceProvider);
  }

  public static AccountInvestmentRepository provideAccountInvestmentRepository(
      AccountInvestmentService service) {
    // A null return from the module method raises a NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountInvestmentRepository(service));
  }
}
