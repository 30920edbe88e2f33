/*
 * Builds AddPayeeViewModel instances for the dependency graph by keeping one provider for each
 * constructor input. On each get(), it pulls one value from every provider and passes them in a
 * fixed order to newInstance, which calls the constructor. create() wraps a set of providers in a
 * new factory. newInstance() lets a caller that already holds the eight values build the view
 * model without any providers.
 */
package com.norledex.billpayment.ui.viewmodel;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.billpayment.data.BillPaymentRepository;
import com.norledex.ebanking.models.User;
import com.norledex.tools.basic.SaveToFileHelper;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddPayeeViewModel_Factory implements Factory<AddPayeeViewModel> {
  /**
   * The provider fields are read only inside get(). The eight fields match, in declaration order,
   * the eight constructor parameters of AddPayeeViewModel.
   */
  public final Provider<BillPaymentRepository> billPaymentRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<SaveToFileHelper> saveToFileHelperProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<User> userProvider;

  /**
   * Its value reaches the view model as the languageLocal argument, which is the last one get()
   * passes.
   */
  public final Provider<String> stringProvider;

  public AddPayeeViewModel_Factory(Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<SaveToFileHelper> saveToFileHelperProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<User> userProvider,
      Provider<String> stringProvider) {
    this.billPaymentRepositoryProvider = billPaymentRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.saveToFileHelperProvider = saveToFileHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.userProvider = userProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AddPayeeViewModel get() {
    return newInstance(billPaymentRepositoryProvider.get(), accountsRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), saveToFileHelperProvider.get(), coroutineDispatcherProvider.get(), sessionInfoProvider.get(), userProvider.get(), stringProvider.get());
  }

  /**
   * Only stores the given providers. No provider is called until get(), so building the factory
   * creates none of the dependencies.
   */
  public static AddPayeeViewModel_Factory create(
      Provider<BillPaymentRepository> billPaymentRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<SaveToFileHelper> saveToFileHelperProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<User> userProvider,
      Provider<String> stringProvider) {
    return new AddPayeeViewModel_Factory(billPaymentRepositoryProvider, accountsRepositoryProvider, apiErrorsRepositoryProvider, saveToFileHelperProvider, coroutineDispatcherProvider, sessionInfoProvider, userProvider, stringProvider);
  }

  /**
   * Skips the providers entirely. The user argument may be null, as its annotation allows, and
   * get() forwards whatever userProvider returns, null included, with no check.
   */
  public static AddPayeeViewModel newInstance(BillPaymentRepository billPaymentRepository,
      AccountsRepository accountsRepository, APIErrorsRepository apiErrorsRepository,
      SaveToFileHelper saveToFileHelper, CoroutineDispatcherProvider coroutineDispatcherProvider,
      SessionInfo sessionInfo, @Nullable User user, String languageLocal) {
    return new AddPayeeViewModel(billPaymentRepository, accountsRepository, apiErrorsRepository, saveToFileHelper, coroutineDispatcherProvider, sessionInfo, user, languageLocal);
  }
}
