/*
 * Supplies ContextualInsightsEligibilityUseCase by passing a FeatureCheckerUseCase to
 * AccountModule.INSTANCE. get() resolves the feature checker from the stored provider on each
 * call. It then returns the module's null-checked result.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.data.ContextualInsightsEligibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory implements Factory<ContextualInsightsEligibilityUseCase> {
  /**
   * Stored once and resolved anew inside every get().
   */
  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
  }

  @Override
  public ContextualInsightsEligibilityUseCase get() {
    // No scope is recorded, so the module method runs on every call.
    return provideContextualInsightsEligibilityUseCase(featureCheckerUseCaseProvider.get());
  }

  public static AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory create(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    return new AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory(featureCheckerUseCaseProvider);
  }

  public static ContextualInsightsEligibilityUseCase provideContextualInsightsEligibilityUseCase(
      FeatureCheckerUseCase featureCheckerUseCase) {
    // How the feature checker shapes the use case is decided by the module. A null return becomes
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideContextualInsightsEligibilityUseCase(featureCheckerUseCase));
  }
}
