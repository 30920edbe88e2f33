/*
 * Builds BillPaymentViewModel instances by holding a provider for each of the eight constructor
 * inputs. get() pulls one value from every provider and passes them, in constructor order, to
 * newInstance, which calls the constructor. create() wraps a set of providers in a new factory
 * without invoking them. newInstance() serves callers that already hold concrete values.
 */
package com.norledex.billpayment.ui.viewmodel;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.billpayment.data.BillPaymentRepository;
import com.norledex.data.WelviLiaRepository;
import com.norledex.offers.OffersRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BillPaymentViewModel_Factory implements Factory<BillPaymentViewModel> {
  /**
   * The two Boolean providers share a type, so only their position tells them apart.
   * firstBooleanProvider feeds the first constructor argument and secondBooleanProvider the
   * second. Swapping them in the constructor, create() or get() would still compile but hand the
   * view model the wrong flags.
   */
  public final Provider<Boolean> firstBooleanProvider;

  public final Provider<Boolean> secondBooleanProvider;

  public final Provider<BillPaymentRepository> billPaymentRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<OffersRepository> offersRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Its value is passed last, as the welviLiaRepository argument.
   */
  public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;

  public BillPaymentViewModel_Factory(Provider<Boolean> firstBooleanProvider,
      Provider<Boolean> secondBooleanProvider,
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider) {
    this.firstBooleanProvider = firstBooleanProvider;
    this.secondBooleanProvider = secondBooleanProvider;
    this.billPaymentRepositoryProvider = billPaymentRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.welviLiaRepositoryProvider = welviLiaRepositoryProvider;
  }

  @Override
  public BillPaymentViewModel get() {
    return newInstance(firstBooleanProvider.get(), secondBooleanProvider.get(), billPaymentRepositoryProvider.get(), accountsRepositoryProvider.get(), offersRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), coroutineDispatcherProvider.get(), welviLiaRepositoryProvider.get());
  }

  /**
   * Only stores the providers in a new factory, and none of them is called until get().
   */
  public static BillPaymentViewModel_Factory create(Provider<Boolean> firstBooleanProvider,
      Provider<Boolean> secondBooleanProvider,
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider) {
    return new BillPaymentViewModel_Factory(firstBooleanProvider, secondBooleanProvider, billPaymentRepositoryProvider, accountsRepositoryProvider, offersRepositoryProvider, apiErrorsRepositoryProvider, coroutineDispatcherProvider, welviLiaRepositoryProvider);
  }

  /**
   * Takes primitive booleans, so a direct caller cannot pass null for the two flags. All other
   * arguments go to the constructor unchanged and unchecked.
   */
  public static BillPaymentViewModel newInstance(boolean firstBoolean, boolean secondBoolean,
      BillPaymentRepository billPaymentRepository, AccountsRepository accountsRepository,
      OffersRepository offersRepository, APIErrorsRepository apiErrorsRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      WelviLiaRepository welviLiaRepository) {
    return new BillPaymentViewModel(firstBoolean, secondBoolean, billPaymentRepository, accountsRepository, offersRepository, apiErrorsRepository, coroutineDispatcherProvider, welviLiaRepository);
  }
}
