/*
 * Builds ManagePayeesViewModel instances for dependency injection. The constructor stores three
 * providers, and each get() pulls one value from each provider and hands them to newInstance,
 * which calls the view model constructor with them. create() is a static shortcut for the
 * constructor.
 */
package com.norledex.billpayment.ui.viewmodel;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.billpayment.data.BillPaymentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePayeesViewModel_Factory implements Factory<ManagePayeesViewModel> {
  public final Provider<BillPaymentRepository> repositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public ManagePayeesViewModel_Factory(Provider<BillPaymentRepository> repositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ManagePayeesViewModel get() {
    // Providers are queried in constructor-argument order on every call, so each get() builds a
    // new view model; whether the dependencies themselves are shared depends on how each provider
    // is scoped.
    return newInstance(repositoryProvider.get(), apiErrorsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ManagePayeesViewModel_Factory create(
      Provider<BillPaymentRepository> repositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new ManagePayeesViewModel_Factory(repositoryProvider, apiErrorsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without going
   * through any provider.
   */
  public static ManagePayeesViewModel newInstance(BillPaymentRepository repository,
      APIErrorsRepository apiErrorsRepository, CoroutineDispatcherProvider dispatcher) {
    return new ManagePayeesViewModel(repository, apiErrorsRepository, dispatcher);
  }
}
