/*
 * Creates AccountsViewModel instances for Dagger from a provider of the account and credit card
 * repository and a provider of the dispatcher provider. Each get() resolves both and constructs a
 * new view model through newInstance. create builds the factory from the providers without
 * resolving either.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.data.AccountCreditCardRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  // Resolved only inside get(), so the repository binding is looked up per view model creation
  // rather than when the factory is made.
  public final Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public AccountsViewModel_Factory(
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.accountCreditCardRepositoryProvider = accountCreditCardRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AccountsViewModel get() {
    // Repository first, then dispatcher provider, matching the AccountsViewModel constructor.
    return newInstance(accountCreditCardRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AccountsViewModel_Factory create(
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new AccountsViewModel_Factory(accountCreditCardRepositoryProvider, coroutineDispatcherProvider);
  }

  // Static entry that skips the providers when both dependencies are already in hand.
  public static AccountsViewModel newInstance(AccountCreditCardRepository accountCreditCardRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new AccountsViewModel(accountCreditCardRepository, coroutineDispatcherProvider);
  }
}
