/*
 * Builds TransferFundsViewModel instances for Dagger. create stores one Provider per constructor
 * argument. Each get call then asks every provider for a value and passes the values, in a fixed
 * order, to newInstance, which calls the view model constructor. The two Boolean providers are
 * unboxed to primitive flags on that path, so a provider that yields null throws a
 * NullPointerException there. newInstance can also be called directly with values that are already
 * resolved, skipping the providers.
 */
package com.norledex.transferfunds.ui.viewmodel;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.offers.OffersRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.transfer.ui.screens.main.presenters.TransferContentUseCase;
import com.norledex.transferfunds.data.TransferFundsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marks the class as Dagger-generated and records that its dependencies use the javax.inject.Named
 * qualifier, the usual way to tell apart two bindings of one type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TransferFundsViewModel_Factory implements Factory<TransferFundsViewModel> {
  /**
   * Supplies the first boolean constructor argument. It and secondEnabledProvider are told apart
   * only by position, so swapping them in get or create would silently swap the two flags.
   */
  public final Provider<Boolean> enabledProvider;

  public final Provider<Boolean> secondEnabledProvider;

  /**
   * These provider fields are set once in the constructor and read again on every get call.
   */
  public final Provider<TransferFundsRepository> transferFundsRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<OffersRepository> offersRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public final Provider<TransferContentUseCase> transferContentUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public TransferFundsViewModel_Factory(Provider<Boolean> enabledProvider,
      Provider<Boolean> secondEnabledProvider,
      Provider<TransferFundsRepository> transferFundsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<TransferContentUseCase> transferContentUseCaseProvider) {
    this.enabledProvider = enabledProvider;
    this.secondEnabledProvider = secondEnabledProvider;
    this.transferFundsRepositoryProvider = transferFundsRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.transferContentUseCaseProvider = transferContentUseCaseProvider;
  }

  @Override
  public TransferFundsViewModel get() {
    // Resolves the providers left to right in constructor order. If one throws, construction stops
    // before any view model exists.
    return newInstance(enabledProvider.get(), secondEnabledProvider.get(), transferFundsRepositoryProvider.get(), accountsRepositoryProvider.get(), offersRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), dispatcherProviderProvider.get(), transferContentUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key-module factory, which hands back a shared
   * instance.
   */
  public static TransferFundsViewModel_Factory create(Provider<Boolean> enabledProvider,
      Provider<Boolean> secondEnabledProvider,
      Provider<TransferFundsRepository> transferFundsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<TransferContentUseCase> transferContentUseCaseProvider) {
    return new TransferFundsViewModel_Factory(enabledProvider, secondEnabledProvider, transferFundsRepositoryProvider, accountsRepositoryProvider, offersRepositoryProvider, apiErrorsRepositoryProvider, dispatcherProviderProvider, transferContentUseCaseProvider);
  }

  /**
   * Takes values that are already resolved. The argument order must match the
   * TransferFundsViewModel constructor, because a swap of the two booleans would still compile.
   */
  public static TransferFundsViewModel newInstance(boolean enabled, boolean secondEnabled,
      TransferFundsRepository transferFundsRepository, AccountsRepository accountsRepository,
      OffersRepository offersRepository, APIErrorsRepository apiErrorsRepository,
      CoroutineDispatcherProvider dispatcherProvider,
      TransferContentUseCase transferContentUseCase) {
    return new TransferFundsViewModel(enabled, secondEnabled, transferFundsRepository, accountsRepository, offersRepository, apiErrorsRepository, dispatcherProvider, transferContentUseCase);
  }
}
