/*
 * Dagger factory for ContextualInsightsEligibilityUseCase, built from a FeatureCheckerUseCase,
 * CustomerRules and BankingRulesIntegration. create() and the constructor only store providers.
 * get() resolves all three on each call and forwards them to newInstance, which calls the use case
 * constructor. No scope is declared, so each get() returns a new use case.
 */
package com.norledex.data;

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.common.FeatureCheckerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextualInsightsEligibilityUseCase_Factory implements Factory<ContextualInsightsEligibilityUseCase> {
  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public final Provider<CustomerRules> customerRulesProvider;

  public final Provider<BankingRulesIntegration> bankingRulesIntegrationProvider;

  /**
   * The providers are only stored here. Their get() is not called until this factory's get() runs.
   */
  public ContextualInsightsEligibilityUseCase_Factory(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<CustomerRules> customerRulesProvider,
      Provider<BankingRulesIntegration> bankingRulesIntegrationProvider) {
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
    this.customerRulesProvider = customerRulesProvider;
    this.bankingRulesIntegrationProvider = bankingRulesIntegrationProvider;
  }

  @Override
  public ContextualInsightsEligibilityUseCase get() {
    // Evaluation runs feature checker, then customer rules, then banking rules integration. A
    // failure in an earlier provider skips the later ones.
    return newInstance(featureCheckerUseCaseProvider.get(), customerRulesProvider.get(), bankingRulesIntegrationProvider.get());
  }

  /**
   * Static entry point with the constructor's parameter order. Because the types differ, passing
   * them in the wrong order is caught at compile time.
   */
  public static ContextualInsightsEligibilityUseCase_Factory create(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<CustomerRules> customerRulesProvider,
      Provider<BankingRulesIntegration> bankingRulesIntegrationProvider) {
    return new ContextualInsightsEligibilityUseCase_Factory(featureCheckerUseCaseProvider, customerRulesProvider, bankingRulesIntegrationProvider);
  }

  /**
   * Takes ready instances in constructor order. WelviLiaRepositoryImpl_Factory depends on this use
   * case type as one of its inputs.
   */
  public static ContextualInsightsEligibilityUseCase newInstance(
      FeatureCheckerUseCase featureCheckerUseCase, CustomerRules customerRules,
      BankingRulesIntegration bankingRulesIntegration) {
    return new ContextualInsightsEligibilityUseCase(featureCheckerUseCase, customerRules, bankingRulesIntegration);
  }
}
