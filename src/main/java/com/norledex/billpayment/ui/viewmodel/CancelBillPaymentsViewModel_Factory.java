/*
 * Builds CancelBillPaymentsViewModel instances from five providers. get() asks each provider for a
 * value and passes them, in constructor order, to newInstance, which calls the constructor.
 * create() just wraps the providers in a new factory, and newInstance() builds the view model from
 * values already in hand.
 */
package com.norledex.billpayment.ui.viewmodel;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.billpayment.data.BillPaymentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CancelBillPaymentsViewModel_Factory implements Factory<CancelBillPaymentsViewModel> {
  /**
   * Supplies the first constructor argument. The String stays first in both the field order and
   * the call made in get().
   */
  public final Provider<String> stringProvider;

  public final Provider<BillPaymentRepository> billPaymentRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public CancelBillPaymentsViewModel_Factory(Provider<String> stringProvider,
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.stringProvider = stringProvider;
    this.billPaymentRepositoryProvider = billPaymentRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public CancelBillPaymentsViewModel get() {
    return newInstance(stringProvider.get(), billPaymentRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), coroutineDispatcherProvider.get(), accountsRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory builds none of the
   * dependencies.
   */
  public static CancelBillPaymentsViewModel_Factory create(Provider<String> stringProvider,
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new CancelBillPaymentsViewModel_Factory(stringProvider, billPaymentRepositoryProvider, apiErrorsRepositoryProvider, coroutineDispatcherProvider, accountsRepositoryProvider);
  }

  /**
   * Forwards its five arguments unchanged and unchecked to the constructor in the same order, with
   * the String first and the accounts repository last.
   */
  public static CancelBillPaymentsViewModel newInstance(String string,
      BillPaymentRepository billPaymentRepository, APIErrorsRepository apiErrorsRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      AccountsRepository accountsRepository) {
    return new CancelBillPaymentsViewModel(string, billPaymentRepository, apiErrorsRepository, coroutineDispatcherProvider, accountsRepository);
  }
}
