/*
 * Dagger factory for AccountDetailsCreditCardViewModel. It holds providers for a credit card
 * repository, a dispatcher provider, an accounts repository and an accounts manager. get resolves
 * all four on each call and passes them to newInstance, which calls the constructor, so every call
 * returns a new view model. create only wraps the providers and resolves nothing.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.data.AccountCreditCardRepository;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.tools.core.CoroutineDispatcherProvider;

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
    "rawtypes"
})
public final class AccountDetailsCreditCardViewModel_Factory implements Factory<AccountDetailsCreditCardViewModel> {
  // The four provider fields are read only in get, in the order they are declared here.
  public final Provider<AccountCreditCardRepository> creditCardRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<AccountsManager> accountsManagerProvider;

  public AccountDetailsCreditCardViewModel_Factory(
      Provider<AccountCreditCardRepository> creditCardRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountsManager> accountsManagerProvider) {
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.accountsManagerProvider = accountsManagerProvider;
  }

  @Override
  public AccountDetailsCreditCardViewModel get() {
    // The order is credit card repository, dispatcher, accounts repository, then accounts manager.
    // Because all four types differ, a reordering here fails to compile rather than silently
    // mixing up dependencies.
    return newInstance(creditCardRepositoryProvider.get(), dispatcherProvider.get(), accountsRepositoryProvider.get(), accountsManagerProvider.get());
  }

  public static AccountDetailsCreditCardViewModel_Factory create(
      Provider<AccountCreditCardRepository> creditCardRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AccountsManager> accountsManagerProvider) {
    // Resolves nothing; get uses the providers later.
    return new AccountDetailsCreditCardViewModel_Factory(creditCardRepositoryProvider, dispatcherProvider, accountsRepositoryProvider, accountsManagerProvider);
  }

  // Takes dependencies that are already resolved, so callers can skip the provider lookups; any
  // null check is left to the constructor.
  public static AccountDetailsCreditCardViewModel newInstance(
      AccountCreditCardRepository creditCardRepository,
      CoroutineDispatcherProvider dispatcherProvider, AccountsRepository accountsRepository,
      AccountsManager accountsManager) {
    return new AccountDetailsCreditCardViewModel(creditCardRepository, dispatcherProvider, accountsRepository, accountsManager);
  }
}
