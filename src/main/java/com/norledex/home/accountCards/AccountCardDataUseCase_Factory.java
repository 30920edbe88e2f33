/*
 * Builds AccountCardDataUseCase from twelve providers covering accounts, cards, feature checks,
 * branding, solution links, session and error handling. The constructor and create() only store
 * the providers. get() asks each provider for one value, in declaration order, and hands them to
 * newInstance, which calls the use case's constructor with the same twelve arguments in the same
 * order. Nothing is cached here, so every get() call yields a new use case, and any sharing
 * depends on the providers themselves. The qualifier metadata records that a javax.inject.Named
 * qualifier is used on at least one dependency.
 */
package com.norledex.home.accountCards;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.common.AccountMiniCardArtMappingUseCase;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.data.AccountCreditCardRepository;
import com.norledex.data.WelviLiaRepository;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.config.solutions.SolutionLink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AccountCardDataUseCase_Factory implements Factory<AccountCardDataUseCase> {
  /**
   * Each field is final and set once in the constructor; the twelve follow the order of the use
   * case's constructor parameters, which get() relies on when it passes them by position.
   */
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<ManageCardRepository> manageCardRepositoryProvider;

  public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;

  public final Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider;

  public final Provider<AccountMiniCardArtMappingUseCase> miniCardArtMappingUseCaseProvider;

  public final Provider<AccountCardsOptionsUseCase> cardsOptionsUseCaseProvider;

  public final Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider;

  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public final Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider;

  public final Provider<ArrayList<SolutionLink>> solutionLinksProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<ErrorManager> errorManagerProvider;

  /**
   * Takes no copies and does no null checks; a null provider fails only later, when get() calls
   * it.
   */
  public AccountCardDataUseCase_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ManageCardRepository> manageCardRepositoryProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<AccountMiniCardArtMappingUseCase> miniCardArtMappingUseCaseProvider,
      Provider<AccountCardsOptionsUseCase> cardsOptionsUseCaseProvider,
      Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider,
      Provider<ArrayList<SolutionLink>> solutionLinksProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<ErrorManager> errorManagerProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.manageCardRepositoryProvider = manageCardRepositoryProvider;
    this.welviLiaRepositoryProvider = welviLiaRepositoryProvider;
    this.accountCreditCardRepositoryProvider = accountCreditCardRepositoryProvider;
    this.miniCardArtMappingUseCaseProvider = miniCardArtMappingUseCaseProvider;
    this.cardsOptionsUseCaseProvider = cardsOptionsUseCaseProvider;
    this.debitCardProductUseCaseProvider = debitCardProductUseCaseProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
    this.brandProviderUseCaseProvider = brandProviderUseCaseProvider;
    this.solutionLinksProvider = solutionLinksProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AccountCardDataUseCase get() {
    // Providers are queried left to right, accounts repository first and error manager last, and
    // an exception from any provider stops the build before the constructor runs.
    return newInstance(accountsRepositoryProvider.get(), manageCardRepositoryProvider.get(), welviLiaRepositoryProvider.get(), accountCreditCardRepositoryProvider.get(), miniCardArtMappingUseCaseProvider.get(), cardsOptionsUseCaseProvider.get(), debitCardProductUseCaseProvider.get(), featureCheckerUseCaseProvider.get(), brandProviderUseCaseProvider.get(), solutionLinksProvider.get(), sessionInfoProvider.get(), errorManagerProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the same twelve providers and resolves
   * nothing.
   */
  public static AccountCardDataUseCase_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ManageCardRepository> manageCardRepositoryProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider,
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<AccountMiniCardArtMappingUseCase> miniCardArtMappingUseCaseProvider,
      Provider<AccountCardsOptionsUseCase> cardsOptionsUseCaseProvider,
      Provider<DebitCardProductUseCase> debitCardProductUseCaseProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider,
      Provider<ArrayList<SolutionLink>> solutionLinksProvider,
      Provider<SessionInfo> sessionInfoProvider, Provider<ErrorManager> errorManagerProvider) {
    return new AccountCardDataUseCase_Factory(accountsRepositoryProvider, manageCardRepositoryProvider, welviLiaRepositoryProvider, accountCreditCardRepositoryProvider, miniCardArtMappingUseCaseProvider, cardsOptionsUseCaseProvider, debitCardProductUseCaseProvider, featureCheckerUseCaseProvider, brandProviderUseCaseProvider, solutionLinksProvider, sessionInfoProvider, errorManagerProvider);
  }

  /**
   * Builds from ready values without providers and is used by get(); the argument order matches
   * the fields, so the tenth argument is the solution links list and the last is the error
   * manager.
   */
  public static AccountCardDataUseCase newInstance(AccountsRepository accountsRepository,
      ManageCardRepository manageCardRepository,
      WelviLiaRepository welviLiaRepository,
      AccountCreditCardRepository accountCreditCardRepository,
      AccountMiniCardArtMappingUseCase miniCardArtMappingUseCase,
      AccountCardsOptionsUseCase cardsOptionsUseCase, DebitCardProductUseCase debitCardProductUseCase,
      FeatureCheckerUseCase featureCheckerUseCase,
      SimpliiBrandProviderUseCase brandProviderUseCase,
      @Nullable ArrayList<SolutionLink> solutionLinks, SessionInfo sessionInfo,
      ErrorManager errorManager) {
    return new AccountCardDataUseCase(accountsRepository, manageCardRepository, welviLiaRepository, accountCreditCardRepository, miniCardArtMappingUseCase, cardsOptionsUseCase, debitCardProductUseCase, featureCheckerUseCase, brandProviderUseCase, solutionLinks, sessionInfo, errorManager);
  }
}
