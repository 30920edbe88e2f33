/*
 * Dagger factory for AccountDetailsInvestmentViewModel, which takes seven dependencies: a use
 * case, a remote content repository, a dispatcher provider, a locale supplier, an investment
 * repository, an API errors repository and a String. get resolves every provider on each call and
 * passes the values to newInstance, which calls the constructor, so each call yields a fresh view
 * model. create only wraps the providers for later use.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.app.modules.accounts.cips.AccountInvestmentUseCase;
import com.norledex.app.modules.accounts.data.AccountInvestmentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Records that a javax.inject.Named qualifier takes part in this binding; the factory itself only
 * forwards whatever values its providers return.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsInvestmentViewModel_Factory implements Factory<AccountDetailsInvestmentViewModel> {
  public final Provider<AccountInvestmentUseCase> useCaseProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  // Supplies a Function0 rather than a Locale, so the view model receives a function it can call
  // whenever it needs a Locale.
  public final Provider<Function0<Locale>> localeProvider;

  public final Provider<AccountInvestmentRepository> investmentRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  // A plain String provider; its value goes into the constructor's last parameter, languageLocal.
  public final Provider<String> stringProvider;

  public AccountDetailsInvestmentViewModel_Factory(
      Provider<AccountInvestmentUseCase> useCaseProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Locale>> localeProvider,
      Provider<AccountInvestmentRepository> investmentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider, Provider<String> stringProvider) {
    this.useCaseProvider = useCaseProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localeProvider = localeProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AccountDetailsInvestmentViewModel get() {
    // The arguments follow the constructor's order exactly, and because every type differs, a
    // misordering fails to compile. localeProvider.get() yields the Function0 itself, not a
    // Locale.
    return newInstance(useCaseProvider.get(), remoteContentRepositoryProvider.get(), dispatcherProvider.get(), localeProvider.get(), investmentRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), stringProvider.get());
  }

  public static AccountDetailsInvestmentViewModel_Factory create(
      Provider<AccountInvestmentUseCase> useCaseProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Locale>> localeProvider,
      Provider<AccountInvestmentRepository> investmentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider, Provider<String> stringProvider) {
    return new AccountDetailsInvestmentViewModel_Factory(useCaseProvider, remoteContentRepositoryProvider, dispatcherProvider, localeProvider, investmentRepositoryProvider, apiErrorsRepositoryProvider, stringProvider);
  }

  // Static path for callers that already hold all seven dependencies, skipping every provider
  // lookup.
  public static AccountDetailsInvestmentViewModel newInstance(AccountInvestmentUseCase useCase,
      RemoteContentRepository remoteContentRepository,
      CoroutineDispatcherProvider dispatcherProvider, Function0<Locale> localeProvider,
      AccountInvestmentRepository investmentRepository,
      APIErrorsRepository apiErrorsRepository, String languageLocal) {
    return new AccountDetailsInvestmentViewModel(useCase, remoteContentRepository, dispatcherProvider, localeProvider, investmentRepository, apiErrorsRepository, languageLocal);
  }
}
