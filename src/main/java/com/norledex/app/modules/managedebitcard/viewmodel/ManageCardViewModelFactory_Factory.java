/*
 * Builds ManageCardViewModelFactory objects for Dagger from eight providers, one per dependency.
 * The constructor or create stores the providers without calling them. Each get call then reads
 * every provider and hands the values to newInstance, which calls the ManageCardViewModelFactory
 * constructor. Nothing is cached here, so every get returns a new factory object; whether its
 * dependencies are shared depends only on how each provider is bound.
 */
package com.norledex.app.modules.managedebitcard.viewmodel;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase;
import com.norledex.app.modules.managedebitcard.RosEligibilityUseCase;
import com.norledex.data.PayProRepository;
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
public final class ManageCardViewModelFactory_Factory implements Factory<ManageCardViewModelFactory> {
  // Supplies the ManageCardRepository. Like the seven provider fields below it, it is assigned
  // once in the constructor and read only in get, so values are fetched when a factory is built,
  // not when this object is made.
  public final Provider<ManageCardRepository> manageCardRepositoryProvider;

  public final Provider<PayProRepository> payProRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider;

  public final Provider<RosEligibilityUseCase> rosEligibilityUseCaseProvider;

  public final Provider<AccountsManager> accountsManagerProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  // Stores each provider in its own field without invoking it, so creating this object forces no
  // dependency into existence. A null provider would only fail, with a NullPointerException, once
  // get runs.
  public ManageCardViewModelFactory_Factory(
      Provider<ManageCardRepository> manageCardRepositoryProvider,
      Provider<PayProRepository> payProRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider,
      Provider<RosEligibilityUseCase> rosEligibilityUseCaseProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.manageCardRepositoryProvider = manageCardRepositoryProvider;
    this.payProRepositoryProvider = payProRepositoryProvider;
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.debitCardProductUseCaseProvider = debitCardProductUseCaseProvider;
    this.rosEligibilityUseCaseProvider = rosEligibilityUseCaseProvider;
    this.accountsManagerProvider = accountsManagerProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ManageCardViewModelFactory get() {
    // Reads the providers in the same order as newInstance's parameters, so the
    // ManageCardRepository is requested first and the AccountsRepository last. If any provider
    // throws, no factory is constructed.
    return newInstance(manageCardRepositoryProvider.get(), payProRepositoryProvider.get(), coroutineDispatcherProviderProvider.get(), apiErrorsRepositoryProvider.get(), debitCardProductUseCaseProvider.get(), rosEligibilityUseCaseProvider.get(), accountsManagerProvider.get(), accountsRepositoryProvider.get());
  }

  // Static creation path equal to the constructor; it forwards the eight providers unchanged and
  // in the same order.
  public static ManageCardViewModelFactory_Factory create(
      Provider<ManageCardRepository> manageCardRepositoryProvider,
      Provider<PayProRepository> payProRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider,
      Provider<RosEligibilityUseCase> rosEligibilityUseCaseProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ManageCardViewModelFactory_Factory(manageCardRepositoryProvider, payProRepositoryProvider, coroutineDispatcherProviderProvider, apiErrorsRepositoryProvider, debitCardProductUseCaseProvider, rosEligibilityUseCaseProvider, accountsManagerProvider, accountsRepositoryProvider);
  }

  // Builds the factory straight from ready values, skipping the providers. The argument order
  // follows the ManageCardViewModelFactory constructor: PayProRepository is second and
  // APIErrorsRepository fourth, unlike ManageCardViewModel_Factory. Because all eight types
  // differ, a wrong order fails to compile rather than miswiring a dependency.
  public static ManageCardViewModelFactory newInstance(ManageCardRepository manageCardRepository,
      PayProRepository payProRepository, CoroutineDispatcherProvider coroutineDispatcherProvider,
      APIErrorsRepository apiErrorsRepository, DebitCardProductUseCase debitCardProductUseCase,
      RosEligibilityUseCase rosEligibilityUseCase, AccountsManager accountsManager,
      AccountsRepository accountsRepository) {
    return new ManageCardViewModelFactory(manageCardRepository, payProRepository, coroutineDispatcherProvider, apiErrorsRepository, debitCardProductUseCase, rosEligibilityUseCase, accountsManager, accountsRepository);
  }
}
