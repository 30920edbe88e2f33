/*
 * Builds AccountCardsOptionsUseCase from six providers for the user, customer rules, feature
 * checks, branding, money transfer and banking rules. The providers are stored by the constructor
 * or through create(). get() queries each one once, in declaration order, and newInstance forwards
 * the values by position to the constructor, so every get() call yields a new use case.
 */
package com.norledex.home.accountCards;

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.data.GlobalMoneyTransferUseCase;
import com.norledex.ebanking.models.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCardsOptionsUseCase_Factory implements Factory<AccountCardsOptionsUseCase> {
  public final Provider<User> userProvider;

  public final Provider<CustomerRules> customerRulesProvider;

  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public final Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider;

  public final Provider<GlobalMoneyTransferUseCase> moneyTransferUseCaseProvider;

  public final Provider<BankingRulesIntegration> bankingRulesProvider;

  /**
   * Stores the providers without checks; a null provider surfaces as a NullPointerException only
   * on the first get().
   */
  public AccountCardsOptionsUseCase_Factory(Provider<User> userProvider,
      Provider<CustomerRules> customerRulesProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider,
      Provider<GlobalMoneyTransferUseCase> moneyTransferUseCaseProvider,
      Provider<BankingRulesIntegration> bankingRulesProvider) {
    this.userProvider = userProvider;
    this.customerRulesProvider = customerRulesProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
    this.brandProviderUseCaseProvider = brandProviderUseCaseProvider;
    this.moneyTransferUseCaseProvider = moneyTransferUseCaseProvider;
    this.bankingRulesProvider = bankingRulesProvider;
  }

  @Override
  public AccountCardsOptionsUseCase get() {
    // A provider that throws stops construction, and the providers before it in the list will
    // already have been queried.
    return newInstance(userProvider.get(), customerRulesProvider.get(), featureCheckerUseCaseProvider.get(), brandProviderUseCaseProvider.get(), moneyTransferUseCaseProvider.get(), bankingRulesProvider.get());
  }

  public static AccountCardsOptionsUseCase_Factory create(Provider<User> userProvider,
      Provider<CustomerRules> customerRulesProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider,
      Provider<GlobalMoneyTransferUseCase> moneyTransferUseCaseProvider,
      Provider<BankingRulesIntegration> bankingRulesProvider) {
    return new AccountCardsOptionsUseCase_Factory(userProvider, customerRulesProvider, featureCheckerUseCaseProvider, brandProviderUseCaseProvider, moneyTransferUseCaseProvider, bankingRulesProvider);
  }

  /**
   * Static path from ready values, shared by get(); the argument order must match the constructor,
   * with the user first and the banking rules last.
   */
  public static AccountCardsOptionsUseCase newInstance(@Nullable User user,
      CustomerRules customerRules, FeatureCheckerUseCase featureCheckerUseCase,
      SimpliiBrandProviderUseCase brandProviderUseCase,
      GlobalMoneyTransferUseCase moneyTransferUseCase, BankingRulesIntegration bankingRules) {
    return new AccountCardsOptionsUseCase(user, customerRules, featureCheckerUseCase, brandProviderUseCase, moneyTransferUseCase, bankingRules);
  }
}
