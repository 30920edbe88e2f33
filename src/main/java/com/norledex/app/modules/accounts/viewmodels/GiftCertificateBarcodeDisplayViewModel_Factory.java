/*
 * Creates GiftCertificateBarcodeDisplayViewModel instances for Dagger from four dependencies: the
 * account and credit card repository, a SaveToFileHelper, an APIErrorsRepository and the
 * dispatcher provider. The constructor and create only store the four providers. Each get()
 * resolves all four in constructor order and passes them to newInstance, which builds a new view
 * model. Because nothing is resolved before get(), a binding that fails surfaces at view model
 * creation, not when the factory is made.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.app.modules.accounts.tools.SaveToFileHelper;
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
public final class GiftCertificateBarcodeDisplayViewModel_Factory implements Factory<GiftCertificateBarcodeDisplayViewModel> {
  public final Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider;

  // Provider for the file-saving helper. Like the others, it is resolved on every get() call.
  public final Provider<SaveToFileHelper> saveToFileHelperProvider;

  // Resolved alongside the others, so the view model receives a plain APIErrorsRepository rather
  // than the provider.
  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public GiftCertificateBarcodeDisplayViewModel_Factory(
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<SaveToFileHelper> saveToFileHelperProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.accountCreditCardRepositoryProvider = accountCreditCardRepositoryProvider;
    this.saveToFileHelperProvider = saveToFileHelperProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GiftCertificateBarcodeDisplayViewModel get() {
    // All four providers are resolved on every call, left to right, so each view model gets
    // whatever the bindings return at that moment.
    return newInstance(accountCreditCardRepositoryProvider.get(), saveToFileHelperProvider.get(), apiErrorsRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GiftCertificateBarcodeDisplayViewModel_Factory create(
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<SaveToFileHelper> saveToFileHelperProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GiftCertificateBarcodeDisplayViewModel_Factory(accountCreditCardRepositoryProvider, saveToFileHelperProvider, apiErrorsRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the view model directly from already resolved dependencies, bypassing the stored
  // providers.
  public static GiftCertificateBarcodeDisplayViewModel newInstance(
      AccountCreditCardRepository accountCreditCardRepository, SaveToFileHelper saveToFileHelper,
      APIErrorsRepository apiErrorsRepository, CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new GiftCertificateBarcodeDisplayViewModel(accountCreditCardRepository, saveToFileHelper, apiErrorsRepository, coroutineDispatcherProvider);
  }
}
