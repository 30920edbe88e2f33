/*
 * Provides the AccountCreditCardRepository by handing an AccountCreditCardService from its
 * provider to DataModule.provideAccountCreditCardRepository. The scope metadata names
 * javax.inject.Singleton, so the component is expected to hold a single repository for this
 * binding. The factory alone calls the module method on every get().
 */
package com.norledex.data.di;

import com.norledex.data.AccountCreditCardRepository;
import com.norledex.network.AccountCreditCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideAccountCreditCardRepositoryFactory implements Factory<AccountCreditCardRepository> {
  public final DataModule module;

  public final Provider<AccountCreditCardService> accountCreditCardServiceProvider;

  public DataModule_ProvideAccountCreditCardRepositoryFactory(DataModule module,
      Provider<AccountCreditCardService> accountCreditCardServiceProvider) {
    this.module = module;
    this.accountCreditCardServiceProvider = accountCreditCardServiceProvider;
  }

  @Override
  public AccountCreditCardRepository get() {
    // The service is resolved fresh on each call, so any sharing of the repository depends on the
    // component's scoping of this binding.
    return provideAccountCreditCardRepository(module, accountCreditCardServiceProvider.get());
  }

  public static DataModule_ProvideAccountCreditCardRepositoryFactory create(DataModule module,
      Provider<AccountCreditCardService> accountCreditCardServiceProvider) {
    return new DataModule_ProvideAccountCreditCardRepositoryFactory(module, accountCreditCardServiceProvider);
  }

  public static AccountCreditCardRepository provideAccountCreditCardRepository(DataModule instance,
      AccountCreditCardService accountCreditCardService) {
    // Rejects a null repository with a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountCreditCardRepository(accountCreditCardService));
  }
}
