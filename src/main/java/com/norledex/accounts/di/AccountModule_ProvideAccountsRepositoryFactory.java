/*
 * Builds the AccountsRepository from nine dependencies: a DTO converter, session state, the
 * accounts service, content and credit-card repositories, brand and user-segment use cases,
 * session info and the accounts group generator. get() resolves every provider and passes the
 * results, in a fixed order, to provideAccountsRepository, which delegates to
 * AccountModule.INSTANCE and rejects a null result. The Singleton scope metadata marks the binding
 * as shared within its component, while this factory itself builds a fresh repository on each
 * get().
 */
package com.norledex.accounts.di;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.accounts.data.service.AccountsService;
import com.norledex.android.mobi.banking.base.data.AemContentRepository;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.common.UserSegmentProviderUseCase;
import com.norledex.data.AccountCreditCardRepository;
import com.norledex.ebanking.converters.AccountsDtoConverter;
import com.norledex.ebanking.integration.SessionInfo;
import com.norledex.ebanking.tools.AccountsGroupGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountModule_ProvideAccountsRepositoryFactory implements Factory<AccountsRepository> {
  /**
   * All nine provider fields are final and set once in the constructor; none is checked for null,
   * so a null provider fails only when get() runs.
   */
  public final Provider<AccountsDtoConverter> accountsDtoConverterProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public final Provider<AccountsService> accountsServiceProvider;

  public final Provider<AemContentRepository> aemContentRepositoryProvider;

  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public final Provider<UserSegmentProviderUseCase> userSegmentProviderUseCaseProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider;

  /**
   * AccountModule_ProvideAccountGroupGeneratorFactory implements Factory of
   * AccountsGroupGenerator, so it can fill this slot.
   */
  public final Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public AccountModule_ProvideAccountsRepositoryFactory(
      Provider<AccountsDtoConverter> accountsDtoConverterProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<AemContentRepository> aemContentRepositoryProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<UserSegmentProviderUseCase> userSegmentProviderUseCaseProvider,
      Provider<SessionInfo> sessionInfoProvider,
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider) {
    this.accountsDtoConverterProvider = accountsDtoConverterProvider;
    this.sessionBackingProvider = sessionBackingProvider;
    this.accountsServiceProvider = accountsServiceProvider;
    this.aemContentRepositoryProvider = aemContentRepositoryProvider;
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
    this.userSegmentProviderUseCaseProvider = userSegmentProviderUseCaseProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.accountCreditCardRepositoryProvider = accountCreditCardRepositoryProvider;
    this.accountsGroupGeneratorProvider = accountsGroupGeneratorProvider;
  }

  @Override
  public AccountsRepository get() {
    // Resolves all nine providers on every call, converter first and group generator last,
    // matching the parameter order of provideAccountsRepository; an exception from any provider
    // stops the call before the module is reached.
    return provideAccountsRepository(accountsDtoConverterProvider.get(), sessionBackingProvider.get(), accountsServiceProvider.get(), aemContentRepositoryProvider.get(), simpliiBrandProviderUseCaseProvider.get(), userSegmentProviderUseCaseProvider.get(), sessionInfoProvider.get(), accountCreditCardRepositoryProvider.get(), accountsGroupGeneratorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static AccountModule_ProvideAccountsRepositoryFactory create(
      Provider<AccountsDtoConverter> accountsDtoConverterProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<AemContentRepository> aemContentRepositoryProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<UserSegmentProviderUseCase> userSegmentProviderUseCaseProvider,
      Provider<SessionInfo> sessionInfoProvider,
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider) {
    return new AccountModule_ProvideAccountsRepositoryFactory(accountsDtoConverterProvider, sessionBackingProvider, accountsServiceProvider, aemContentRepositoryProvider, simpliiBrandProviderUseCaseProvider, userSegmentProviderUseCaseProvider, sessionInfoProvider, accountCreditCardRepositoryProvider, accountsGroupGeneratorProvider);
  }

  /**
   * Takes resolved objects rather than providers, so it can be called directly once all nine
   * values are at hand; the repository is whatever AccountModule.INSTANCE builds from them.
   */
  public static AccountsRepository provideAccountsRepository(
      AccountsDtoConverter accountsDtoConverter, SessionBacking sessionBacking,
      AccountsService accountsService, AemContentRepository aemContentRepository,
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase,
      UserSegmentProviderUseCase userSegmentProviderUseCase, SessionInfo sessionInfo,
      AccountCreditCardRepository accountCreditCardRepository,
      AccountsGroupGenerator accountsGroupGenerator) {
    // A null from the module surfaces here as a NullPointerException, not later inside a caller.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountsRepository(accountsDtoConverter, sessionBacking, accountsService, aemContentRepository, simpliiBrandProviderUseCase, userSegmentProviderUseCase, sessionInfo, accountCreditCardRepository, accountsGroupGenerator));
  }
}
