/*
 * Builds AccountsTiersLandingViewModel from four dependency providers. create wraps the providers
 * in a factory. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the view model's constructor. No scope is declared, so each get builds
 * a new view model.
 */
package com.norledex.accountstiers.ui.landing.viewmodel;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.common.AccountMiniCardArtMappingUseCase;
import com.norledex.common.FeatureCheckerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsTiersLandingViewModel_Factory implements Factory<AccountsTiersLandingViewModel> {
  /**
   * The four provider fields are final and set only in the constructor, so a factory always
   * resolves dependencies through the same providers.
   */
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<AccountMiniCardArtMappingUseCase> accountMiniCardArtMappingUseCaseProvider;

  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public AccountsTiersLandingViewModel_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<AccountMiniCardArtMappingUseCase> accountMiniCardArtMappingUseCaseProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.accountMiniCardArtMappingUseCaseProvider = accountMiniCardArtMappingUseCaseProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
  }

  @Override
  public AccountsTiersLandingViewModel get() {
    // Providers are read in constructor-argument order, once per get call, so any provider that
    // creates values hands a fresh one to every view model built here.
    return newInstance(accountsRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), accountMiniCardArtMappingUseCaseProvider.get(), featureCheckerUseCaseProvider.get());
  }

  public static AccountsTiersLandingViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<AccountMiniCardArtMappingUseCase> accountMiniCardArtMappingUseCaseProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    // Does no checks of its own: the providers are stored exactly as given, and they are not read
    // until get is called.
    return new AccountsTiersLandingViewModel_Factory(accountsRepositoryProvider, apiErrorsRepositoryProvider, accountMiniCardArtMappingUseCaseProvider, featureCheckerUseCaseProvider);
  }

  public static AccountsTiersLandingViewModel newInstance(AccountsRepository accountsRepository,
      APIErrorsRepository apiErrorsRepository,
      AccountMiniCardArtMappingUseCase accountMiniCardArtMappingUseCase,
      FeatureCheckerUseCase featureCheckerUseCase) {
    // Lets callers that already hold the four dependencies build the view model directly, without
    // providers; get uses the same path.
    return new AccountsTiersLandingViewModel(accountsRepository, apiErrorsRepository, accountMiniCardArtMappingUseCase, featureCheckerUseCase);
  }
}
