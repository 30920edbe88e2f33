/*
 * Creates GiftCertificateDetailsViewModel instances for Dagger from providers of the account and
 * credit card repository, the dispatcher provider and a FeatureCheckerUseCase. Each get() resolves
 * all three and constructs a new view model through newInstance. create only wraps the providers,
 * so no dependency is looked up until a view model is requested.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.common.FeatureCheckerUseCase;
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
public final class GiftCertificateDetailsViewModel_Factory implements Factory<GiftCertificateDetailsViewModel> {
  // The same repository type is used by the accounts and barcode factories, but each factory
  // instance holds its own provider reference.
  public final Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  // Resolved with the others on each get(), so the view model receives a FeatureCheckerUseCase
  // value rather than the provider.
  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public GiftCertificateDetailsViewModel_Factory(
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    this.accountCreditCardRepositoryProvider = accountCreditCardRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
  }

  @Override
  public GiftCertificateDetailsViewModel get() {
    // The order repository, dispatcher provider, feature checker matches the constructor. Each
    // call yields a separate view model.
    return newInstance(accountCreditCardRepositoryProvider.get(), coroutineDispatcherProvider.get(), featureCheckerUseCaseProvider.get());
  }

  public static GiftCertificateDetailsViewModel_Factory create(
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    return new GiftCertificateDetailsViewModel_Factory(accountCreditCardRepositoryProvider, coroutineDispatcherProvider, featureCheckerUseCaseProvider);
  }

  // Static path for callers that already hold the three dependencies.
  public static GiftCertificateDetailsViewModel newInstance(
      AccountCreditCardRepository accountCreditCardRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider, FeatureCheckerUseCase featureCheckerUseCase) {
    return new GiftCertificateDetailsViewModel(accountCreditCardRepository, coroutineDispatcherProvider, featureCheckerUseCase);
  }
}
