/*
 * Dagger factory for HelpCentreDisplayUseCase, which depends on a SimpliiBrandProviderUseCase and
 * a FeatureCheckerUseCase. The constructor and create() keep the two providers. get() resolves
 * them, brand provider first, and passes the values to newInstance, which calls the use case
 * constructor. The empty scope metadata means every get() call yields a new use case.
 */
package com.norledex.data;

import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpCentreDisplayUseCase_Factory implements Factory<HelpCentreDisplayUseCase> {
  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  /**
   * Only stores the providers, so nothing is resolved while the factory is being set up.
   */
  public HelpCentreDisplayUseCase_Factory(
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
  }

  @Override
  public HelpCentreDisplayUseCase get() {
    // Resolves both dependencies again on each call. Any sharing of instances depends on what the
    // providers themselves return.
    return newInstance(simpliiBrandProviderUseCaseProvider.get(), featureCheckerUseCaseProvider.get());
  }

  public static HelpCentreDisplayUseCase_Factory create(
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    return new HelpCentreDisplayUseCase_Factory(simpliiBrandProviderUseCaseProvider, featureCheckerUseCaseProvider);
  }

  /**
   * Takes resolved instances in constructor order, brand provider then feature checker, and
   * returns a new use case.
   */
  public static HelpCentreDisplayUseCase newInstance(
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase,
      FeatureCheckerUseCase featureCheckerUseCase) {
    return new HelpCentreDisplayUseCase(simpliiBrandProviderUseCase, featureCheckerUseCase);
  }
}
