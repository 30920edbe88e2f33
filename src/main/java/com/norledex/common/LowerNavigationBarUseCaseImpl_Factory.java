/*
 * Builds LowerNavigationBarUseCaseImpl objects from a feature checker. Create or the constructor
 * stores the provider, and each get call takes one checker from it and passes it to newInstance,
 * which calls the constructor. No scope is named, so this class returns a new implementation on
 * every get call.
 */
package com.norledex.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LowerNavigationBarUseCaseImpl_Factory implements Factory<LowerNavigationBarUseCaseImpl> {
  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public LowerNavigationBarUseCaseImpl_Factory(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
  }

  @Override
  public LowerNavigationBarUseCaseImpl get() {
    // The checker is fetched here rather than at construction, so the provider is not touched
    // until an instance is needed.
    return newInstance(featureCheckerUseCaseProvider.get());
  }

  public static LowerNavigationBarUseCaseImpl_Factory create(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    return new LowerNavigationBarUseCaseImpl_Factory(featureCheckerUseCaseProvider);
  }

  public static LowerNavigationBarUseCaseImpl newInstance(
      FeatureCheckerUseCase featureCheckerUseCase) {
    return new LowerNavigationBarUseCaseImpl(featureCheckerUseCase);
  }
}
