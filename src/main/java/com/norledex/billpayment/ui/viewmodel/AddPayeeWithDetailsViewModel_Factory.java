/*
 * Builds AddPayeeWithDetailsViewModel instances by keeping one provider for each constructor
 * input. get() draws a value from each of the six providers and hands them in constructor order to
 * newInstance, which calls the constructor. create() only wraps providers in a new factory, while
 * newInstance() builds the view model directly from values already in hand.
 */
package com.norledex.billpayment.ui.viewmodel;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.billpayment.data.BillPaymentRepository;
import com.norledex.billpayment.domain.usecase.MerchantPayeeUseCase;
import com.norledex.tools.basic.SaveToFileHelper;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddPayeeWithDetailsViewModel_Factory implements Factory<AddPayeeWithDetailsViewModel> {
  /**
   * Read only in get(). The six provider fields correspond, in order, to the six constructor
   * parameters of AddPayeeWithDetailsViewModel.
   */
  public final Provider<MerchantPayeeUseCase> merchantPayeeUseCaseProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<BillPaymentRepository> billPaymentRepositoryProvider;

  public final Provider<SaveToFileHelper> saveToFileHelperProvider;

  /**
   * Its value reaches the view model as the merchantId parameter, fifth in the argument list of
   * newInstance.
   */
  public final Provider<String> stringProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public AddPayeeWithDetailsViewModel_Factory(
      Provider<MerchantPayeeUseCase> merchantPayeeUseCaseProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<SaveToFileHelper> saveToFileHelperProvider, Provider<String> stringProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.merchantPayeeUseCaseProvider = merchantPayeeUseCaseProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.billPaymentRepositoryProvider = billPaymentRepositoryProvider;
    this.saveToFileHelperProvider = saveToFileHelperProvider;
    this.stringProvider = stringProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AddPayeeWithDetailsViewModel get() {
    return newInstance(merchantPayeeUseCaseProvider.get(), apiErrorsRepositoryProvider.get(), billPaymentRepositoryProvider.get(), saveToFileHelperProvider.get(), stringProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public static AddPayeeWithDetailsViewModel_Factory create(
      Provider<MerchantPayeeUseCase> merchantPayeeUseCaseProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<SaveToFileHelper> saveToFileHelperProvider, Provider<String> stringProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new AddPayeeWithDetailsViewModel_Factory(merchantPayeeUseCaseProvider, apiErrorsRepositoryProvider, billPaymentRepositoryProvider, saveToFileHelperProvider, stringProvider, coroutineDispatcherProvider);
  }

  /**
   * Passes its arguments straight through in the same order. Nothing here checks for null, so any
   * null argument reaches the view model constructor unchanged.
   */
  public static AddPayeeWithDetailsViewModel newInstance(
      MerchantPayeeUseCase merchantPayeeUseCase, APIErrorsRepository apiErrorsRepository,
      BillPaymentRepository billPaymentRepository, SaveToFileHelper saveToFileHelper,
      String merchantId, CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new AddPayeeWithDetailsViewModel(merchantPayeeUseCase, apiErrorsRepository, billPaymentRepository, saveToFileHelper, merchantId, coroutineDispatcherProvider);
  }
}
