/*
 * Creates ManageCardViewModel instances for Dagger from eight providers, one per constructor
 * dependency. The constructor or create stores the providers. Each get call reads all of them and
 * passes the values to newInstance, which calls the view-model constructor. No instance is kept,
 * so every get yields a fresh view model whose dependencies are resolved at that moment.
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
public final class ManageCardViewModel_Factory implements Factory<ManageCardViewModel> {
  // Provider for the view model's card repository. Like the seven fields after it, it is set once
  // and read only in get, so dependencies are requested each time a view model is built.
  public final Provider<ManageCardRepository> manageCardRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<PayProRepository> payProRepositoryProvider;

  public final Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;

  public final Provider<RosEligibilityUseCase> rosEligibilityUseCaseProvider;

  public final Provider<AccountsManager> accountsManagerProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public ManageCardViewModel_Factory(Provider<ManageCardRepository> manageCardRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<PayProRepository> payProRepositoryProvider,
      Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<RosEligibilityUseCase> rosEligibilityUseCaseProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.manageCardRepositoryProvider = manageCardRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.payProRepositoryProvider = payProRepositoryProvider;
    this.debitCardProductUseCaseProvider = debitCardProductUseCaseProvider;
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
    this.rosEligibilityUseCaseProvider = rosEligibilityUseCaseProvider;
    this.accountsManagerProvider = accountsManagerProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ManageCardViewModel get() {
    // Resolves every dependency before the view model is constructed. A provider that throws
    // therefore leaves no partly built ManageCardViewModel behind.
    return newInstance(manageCardRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), payProRepositoryProvider.get(), debitCardProductUseCaseProvider.get(), coroutineDispatcherProviderProvider.get(), rosEligibilityUseCaseProvider.get(), accountsManagerProvider.get(), accountsRepositoryProvider.get());
  }

  // Static creation path equal to the constructor, forwarding the providers unchanged.
  public static ManageCardViewModel_Factory create(
      Provider<ManageCardRepository> manageCardRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<PayProRepository> payProRepositoryProvider,
      Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<RosEligibilityUseCase> rosEligibilityUseCaseProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ManageCardViewModel_Factory(manageCardRepositoryProvider, apiErrorsRepositoryProvider, payProRepositoryProvider, debitCardProductUseCaseProvider, coroutineDispatcherProviderProvider, rosEligibilityUseCaseProvider, accountsManagerProvider, accountsRepositoryProvider);
  }

  // The argument order matches ManageCardViewModel's constructor, with APIErrorsRepository second
  // and CoroutineDispatcherProvider fifth. This differs from ManageCardViewModelFactory_Factory,
  // but because all eight types are distinct, a mismatch would fail to compile.
  public static ManageCardViewModel newInstance(ManageCardRepository manageCardRepository,
      APIErrorsRepository apiErrorsRepository, PayProRepository payProRepository,
      DebitCardProductUseCase debitCardProductUseCase,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      RosEligibilityUseCase rosEligibilityUseCase, AccountsManager accountsManager,
      AccountsRepository accountsRepository) {
    return new ManageCardViewModel(manageCardRepository, apiErrorsRepository, payProRepository, debitCardProductUseCase, coroutineDispatcherProvider, rosEligibilityUseCase, accountsManager, accountsRepository);
  }
}
